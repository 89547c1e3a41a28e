// Stand-in for androidx.work's Logger under its obfuscated name: the process logger (min level a)
// and the "WM-" tag prefix.
package androidx.work;

import android.util.Log;

public final class r_2 {
    private static final r_2 LOGGER = new r_2(Log.DEBUG);
    public final int a;

    public r_2(int minLevel) {
        this.a = minLevel;
    }

    public static r_2 d() {
        return LOGGER;
    }

    public static String f(String tag) {
        return "WM-" + tag;
    }

    public void a(String tag, String message) {
        if (a <= Log.DEBUG) Log.d(tag, message);
    }

    public void b(String tag, String message) {
        if (a <= Log.ERROR) Log.e(tag, message);
    }
}
