// Stand-in for a processor whose step is queued on its serial executor (ConstraintWorkerRunnable 2).
package processing;

import execution.SerialRunner;

public final class Processor {
    public final SerialRunner executor;
    public final Runnable step;

    public Processor(SerialRunner executor, Runnable step) {
        this.executor = executor;
        this.step = step;
    }
}
