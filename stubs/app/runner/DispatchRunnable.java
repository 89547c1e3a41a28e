// Stand-in for WorkManager's dispatch lambda; type 1 (the only one used) ends a
// constraint-tracking worker with its delegate's result, or a retry if constraints became unmet.
package app.runner;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.n_2;
import pending.PendingResult;

public final class DispatchRunnable implements Runnable {
    private final Object target;
    private final Object inner;

    public DispatchRunnable(Object target, int type, Object inner) {
        this.target = target;
        this.inner = inner;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        synchronized (worker.b) {
            worker.d.set(worker.c ? new n_2() : ((PendingResult) inner).get());
        }
    }
}
