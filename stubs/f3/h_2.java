// Stand-in for kotlin-reflect's JvmProtoBufUtil under its obfuscated name.
package f3;

import androidx.work.A_2;
import e3.c_2;
import e3.e_2;
import e3.k_2;

public final class h_2 {
    private h_2() {}

    /** The property's JVM field signature as {name, descriptor}, or null when it names no field. */
    public static Object b(b3.G_2 proto, d3.f_2 nameResolver, L2.B_2 typeTable, boolean requireHasField) {
        e_2 signature = (e_2) A_2.o(proto, k_2.d);
        c_2 field = signature == null ? null : signature.a;
        // Ignores requireHasField; kotlin-reflect would fall back on the property's own name.
        if (field == null) return null;
        return new String[] {nameResolver.j0(field.c), nameResolver.j0(field.d_2)};
    }
}
