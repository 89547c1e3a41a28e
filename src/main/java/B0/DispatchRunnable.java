/*
 * Runs one UI action picked by type when posted; type 23 shows arg as a long toast over the target
 * activity, and any other type does nothing.
 */
package B0;

import android.app.Activity;
import android.widget.Toast;

/** Runnable whose type picks the action; 23: the native notice of a failed update. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int type;
    public final Object arg;

    public DispatchRunnable(Object target, int type, Object arg) {
        this.target = target;
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (type == 23) Toast.makeText((Activity) target, (String) arg, Toast.LENGTH_LONG).show();
    }
}
