// Stand-in for WorkManager's task executor: holds its coroutine dispatcher.
package app.messaging;

import coroutines.TaskDispatcher;

public final class TaskExecutorHolder {
    public final TaskDispatcher dispatcher;

    public TaskExecutorHolder(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
