// Stand-in for an androidx.core pending update: apply runs it.
package compat;

public final class PendingUpdate {
    private final Runnable update;

    public PendingUpdate(Runnable update) {
        this.update = update;
    }

    public static void apply(PendingUpdate pending) {
        pending.update.run();
    }
}
