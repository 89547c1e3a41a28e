// Stand-in for WorkManager's constraint trackers: the device state that constraints are checked
// against (here the network).
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConstraintTrackers {
    private final Context context;

    public ConstraintTrackers(Context context) {
        this.context = context;
    }

    public boolean networkConnected() {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
