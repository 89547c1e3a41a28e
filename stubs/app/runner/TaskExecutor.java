// Stand-in for WorkManager's small executors; variant 0 (the only one used) runs each task in the
// caller's thread.
package app.runner;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public TaskExecutor(int variant) {}

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
