// Stand-in for WorkManager's constraint listening: on the dispatcher, while the returned job is
// active, tells the worker whether the spec's constraints are met.
package constraintlisten;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.messaging.WorkSpecRecord;
import constraints.ConstraintsChecker;
import coroutines.TaskDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ConstraintListening {
    private ConstraintListening() {}

    public static Job listen(ConstraintsChecker checker, WorkSpecRecord spec, TaskDispatcher dispatcher, ConstraintTrackingWorker worker) {
        Job job = JobKt.Job(null);
        dispatcher.dispatch(job, () -> {
            if (job.isActive()) worker.onConstraintsStateChanged(checker.areAllMet(spec));
        });
        return job;
    }
}
