// Stand-in for androidx.core's ActivityRecreator lifecycle callbacks, used only on the reflective
// pre-28 path, which this app never takes.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every callback here is empty; androidx.core's callbacks track whether the activity has
     * started, stopped or been destroyed.
     */
    @Override public void onActivityCreated(Activity a, Bundle state) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
