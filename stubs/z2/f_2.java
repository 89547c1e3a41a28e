// Stand-in for kotlin-reflect's KMutableProperty.Setter under its obfuscated name.
package z2;

import java.lang.reflect.Method;

public class f_2 extends e_2 {
    private final s_2 property;

    public f_2(Method setter, s_2 property) {
        super(setter, null);
        this.property = property;
    }

    public s_2 c() {
        return property;
    }
}
