// Stand-in for kotlin-reflect's KotlinType under its obfuscated name: constructor G0, arguments n0, unwrapped J0.
package x3;

import java.util.List;

public abstract class w_2 {
    public abstract TypeConstructor G0();

    public abstract List<Q_2> n0();

    public abstract b0_2 J0();
}
