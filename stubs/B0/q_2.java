// Stand-in for androidx.work's StopWorkRunnable under its obfuscated name: stops one work item in the processor.
package B0;

import android.util.Log;

public final class q_2 implements Runnable {
    private final s0.g processor;
    private final s0.l_2 token;
    private final int reason;

    public q_2(s0.g processor, s0.l_2 token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.reason = reason;
    }

    @Override
    public void run() {
        // Ignores stopInForeground, which in androidx.work selects a foreground stop.
        boolean stopped = processor.c(token, reason);
        Log.d("StopWorkRunnable", "StopWorkRunnable for " + token.a + "; Processor.stopWork = " + stopped);
    }
}
