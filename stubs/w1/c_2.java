// Stand-in for Play Core's install-state listener registry under its obfuscated name.
package w1;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public final Logger a = new Logger();
    public final Set<Object> d = new HashSet<>();

    /** Starts or stops listening for install states as listeners come and go; there are none to hear here. */
    public void a() {}

    public static final class Logger {
        public void c(String message) {
            Log.d("PlayCore", message);
        }
    }
}
