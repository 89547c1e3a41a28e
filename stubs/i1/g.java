// Stand-in for Play services' app set id client under its obfuscated name. Play services are not on
// this device, so every request fails (the caller then falls back to the id kept on the device).
package i1;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class g {
    public g(Context context, Executor executor) {
    }

    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return Tasks.forException(new IllegalStateException("Google Play services not available"));
    }
}
