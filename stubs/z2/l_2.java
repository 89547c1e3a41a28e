// Stand-in for kotlin-reflect's KProperty.Getter under its obfuscated name.
package z2;

import java.lang.reflect.Method;

public class l_2 extends e_2 {
    private final s_2 property;

    public l_2(Method getter, s_2 property) {
        super(getter, null);
        this.property = property;
    }

    public s_2 c() {
        return property;
    }
}
