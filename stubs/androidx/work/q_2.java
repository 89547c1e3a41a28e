// Stand-in for androidx.work's ListenableWorker under its obfuscated name: startWork gives the
// worker's future result.
package androidx.work;

import android.content.Context;
import pending.PendingResult;

public abstract class q_2 extends ListenableWorker {
    public q_2(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract PendingResult startWork();
}
