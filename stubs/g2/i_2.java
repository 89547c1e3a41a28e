// Stand-in for the Kotlin runtime's synchronized Lazy under its obfuscated name: runs the
// initializer once, keeps the value and drops the initializer.
package g2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class i_2 implements Lazy {
    private static final Object UNSET = new Object();
    private Function0 initializer;
    private volatile Object value = UNSET;

    public i_2(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) return v;
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
