// Stand-in for kotlin-reflect's KMutableProperty under its obfuscated name.
package z2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class i_2 extends s_2 {
    private final Method setter;

    public i_2(Field field, Method getter, Method setter) {
        super(field, getter);
        this.setter = setter;
    }

    public f_2 d() {
        // Makes a new setter on each call, while kotlin-reflect caches one per property.
        return new f_2(setter, this);
    }
}
