// Stand-in for kotlin-reflect's KProperty under its obfuscated name: backed by a Java field and a
// getter method (either may be null).
package z2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class s_2 extends b_2 {
    public final Field j;
    private final Method getter;

    public s_2(Field field, Method getter) {
        j = field;
        this.getter = getter;
    }

    public l_2 b() {
        // Makes a new getter on each call, while kotlin-reflect caches one per property.
        return new l_2(getter, this);
    }
}
