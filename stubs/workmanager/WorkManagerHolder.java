// Stand-in for WorkManagerImpl: the process's work database, constraint trackers and task executor.
package workmanager;

import android.content.Context;
import app.messaging.ConstraintTrackers;
import app.messaging.TaskExecutorHolder;
import app.runner.TaskExecutor;
import coroutines.TaskDispatcher;

public final class WorkManagerHolder {
    private static WorkManagerHolder instance;
    private final Context context;
    public final WorkDatabase database = new WorkDatabase();
    public final ConstraintTrackers trackers;
    public final TaskExecutorHolder taskExecutor = new TaskExecutorHolder(new TaskDispatcher(new TaskExecutor(0)));

    private WorkManagerHolder(Context context) {
        this.context = context;
        this.trackers = new ConstraintTrackers(context);
    }

    /**
     * Creates itself on demand and again for a new app context, while WorkManagerImpl keeps the
     * one instance set up at initialization.
     */
    public static synchronized WorkManagerHolder getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new WorkManagerHolder(app);
        return instance;
    }
}
