// Stand-in for WorkManager's constraint-listening job: wraps a kotlinx Job.
package coroutines;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class TaskJob {
    public final Job job;

    public TaskJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
