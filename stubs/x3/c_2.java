// Stand-in for kotlin-reflect's type factory helpers under their obfuscated name.
package x3;

import java.util.List;

public final class c_2 {
    private c_2() {}

    /** The simple type with its arguments replaced (annotations and default mask unused here). */
    public static A_2 r(A_2 type, List<? extends Q_2> arguments, Object annotations, int mask) {
        return new A_2(type.G0(), (List<Q_2>) arguments);
    }

    /** The flexible type between two bounds, or the one type when they are the same. */
    public static b0_2 f(A_2 lower, A_2 upper) {
        return lower == upper ? lower : new q_2(lower, upper);
    }

    /** The type carrying over the origin's enhancement; types carry none here. */
    public static w_2 i(b0_2 type, b0_2 origin) {
        return type;
    }
}
