// Stand-in for androidx.work's settable future: settles once; listeners run on their executors
// when it settles, or at once if it already has.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import pending.PendingResult;

public final class ResultFuture implements PendingResult {
    /** Null while pending; then the result, or a CancelledState. */
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean set(Object result) {
        synchronized (this) {
            if (value != null) return false;
            value = result;
        }
        for (Runnable listener : listeners) listener.run();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public Object get() {
        // Never blocks; a real future's get waits for completion and throws CancellationException
        // if cancelled.
        return value;
    }
}
