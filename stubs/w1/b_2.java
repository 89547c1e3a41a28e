// Stand-in for Play Core's holder of the registered install-state listener, under its obfuscated name.
package w1;

import com.ixmedor.app.ActivityHolder;

public final class b_2 {
    public static ActivityHolder b;

    private b_2() {}
}
