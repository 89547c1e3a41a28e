// Stand-in for Play Core's AppUpdateManager under its obfuscated name. Not installed from Play here:
// it reports no update available and nothing downloaded.
package w1;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e_2 {
    /** The install-state listener registry. */
    public final c_2 b = new c_2();

    public Task<a_2> getAppUpdateInfo() {
        return Tasks.forResult(new a_2());
    }

    /**
     * Does nothing and returns no Task, unlike AppUpdateManager's completeUpdate, which returns a
     * Task.
     */
    public void completeUpdate() {}
}
