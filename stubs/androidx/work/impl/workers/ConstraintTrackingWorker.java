// Stand-in for WorkManager's ConstraintTrackingWorker under its obfuscated member names: runs the
// worker named in its input while its constraints hold (the work is ConstraintWorkerRunnable 0).
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.WorkerParameters;
import androidx.work.q_2;
import futures.ResultFuture;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import pending.PendingResult;
import workers.ConstraintWorkerRunnable;

public class ConstraintTrackingWorker extends q_2 {
    public final WorkerParameters a;
    public final Object b = new Object();
    /** Constraints became unmet; guarded by b. */
    public boolean c;
    public final ResultFuture d = new ResultFuture();
    public volatile q_2 e;
    private final UUID id;
    private final Map<String, String> input;
    private final Executor background;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters params, UUID id, Map<String, String> input, Executor background) {
        super(appContext, params);
        this.a = params;
        this.id = id;
        this.input = input;
        this.background = background;
    }

    public interface Data {
        String b(String key);
    }

    public interface WorkerFactory {
        q_2 a(Context appContext, String className, WorkerParameters params);
    }

    public Data getInputData() {
        return input::get;
    }

    /** Builds the named worker from (Context, WorkerParameters); null if it cannot be built. */
    public WorkerFactory getWorkerFactory() {
        return (appContext, className, params) -> {
            try {
                return (q_2) Class.forName(className).getConstructor(Context.class, WorkerParameters.class).newInstance(appContext, params);
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        };
    }

    public UUID getId() {
        return id;
    }

    public Executor getBackgroundExecutor() {
        return background;
    }

    public void onConstraintsStateChanged(boolean met) {
        if (!met) {
            synchronized (b) {
                c = true;
            }
        }
    }

    @Override
    public PendingResult startWork() {
        background.execute(new ConstraintWorkerRunnable(0, this));
        return d;
    }
}
