// Stand-in for Play services' task executors under an obfuscated name: b runs each task at once on the caller's thread.
package X0;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor b = Runnable::run;

    private f_2() {}
}
