// Stand-in for androidx.work's SerialExecutor: an executor that runs its tasks one at a time.
package execution;

import java.util.concurrent.Executor;

public interface SerialRunner extends Executor {
}
