// Stand-in for gms measurement's delayed retry of trigger registration under its obfuscated name: after
// the delay, the service registers its next queued trigger.
package r1;

import android.os.Handler;
import android.os.Looper;

public final class F0_2 implements Runnable {
    private final B0_2 service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The last delay scheduled, in ms. */
    public long a;

    public F0_2(B0_2 service, i0_2 scion, int kind) {
        this.service = service;
    }

    public void b(long delayMs) {
        a = delayMs;
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        service.o1();
    }
}
