// Stand-in for an R8-merged grab-bag class under its obfuscated name: kotlin-reflect helpers
// (statics) and emoji2's metadata-load callback (the abstract instance methods).
package androidx.work;

import Z2.o_2;
import b3.G_2;
import java.util.ArrayList;
import java.util.List;

public abstract class A_2 {
    /** The metadata loaded. */
    public abstract void D(Object metadata);

    /** Loading failed. */
    public abstract void C(Throwable failure);

    /** The proto's value for the extension [key], or null if it has none. */
    public static Object o(G_2 proto, Object key) {
        return proto.c.get(key);
    }

    /** The member signature of a JVM field signature {name, descriptor}: "name#descriptor". */
    public static o_2 l(Object fieldSignature) {
        String[] nameAndDesc = (String[]) fieldSignature;
        return new o_2(nameAndDesc[0] + "#" + nameAndDesc[1]);
    }

    /** The type with each argument replaced by a star projection of its parameter. */
    public static x3.b0_2 F(x3.b0_2 type) {
        if (type instanceof x3.q_2) return x3.c_2.f(star(((x3.q_2) type).b), star(((x3.q_2) type).c));
        return type instanceof x3.A_2 ? star((x3.A_2) type) : type;
    }

    private static x3.A_2 star(x3.A_2 type) {
        if (type.n0().isEmpty()) return type;
        List<x3.Q_2> stars = new ArrayList<>();
        for (I2.U_2 parameter : type.G0().a()) stars.add(new x3.F_2(parameter));
        return x3.c_2.r(type, stars, null, 0);
    }
}
