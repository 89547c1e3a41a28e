// Stand-in for androidx.core's ActivityRecreator deferred calls, used only on the reflective pre-28
// path, which this app never takes: mode 4 unregisters the callbacks again.
package tasks;

import android.app.Application;

public final class DeferredCall implements Runnable {
    private final Object target;
    private final Object arg;
    private final int mode;

    public DeferredCall(Object target, boolean flag, Object arg, int mode) {
        this.target = target;
        this.arg = arg;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 4) ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) arg);
    }
}
