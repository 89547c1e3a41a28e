// Stand-in for androidx.work's task executor under its obfuscated name: hands each task to its background executor.
package D0;

import java.util.concurrent.Executor;

public final class a_2 {
    private final Executor background;

    public a_2(Executor background) {
        this.background = background;
    }

    public void a(Runnable task) {
        background.execute(task);
    }
}
