// Stand-in for Guava's ListenableFuture as WorkManager uses it.
package pending;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListener(Runnable listener, Executor executor);

    /** The settled value, or null while pending. */
    Object get();
}
