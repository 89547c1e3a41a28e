// Stand-in for emoji2's font-request loader under its obfuscated name: fetches the emoji font
// through its helper and reports to the loader state h (ConstraintWorkerRunnable 6 does the load).
package androidx.emoji2.text;

import android.content.Context;
import androidx.work.A_2;
import fonts.FontHelper;
import storage.FontEntry;

public final class p_2 {
    public final Object d_2 = new Object();
    /** The state to report to; null once cleaned up. Guarded by d_2. */
    public A_2 h;
    public final Context a;
    public final FontHelper c;

    public p_2(Context context, FontHelper helper, A_2 state) {
        this.a = context;
        this.c = helper;
        this.h = state;
    }

    public FontEntry c() {
        return c.fetchFont(a);
    }

    public void b() {
        synchronized (d_2) {
            h = null;
        }
    }
}
