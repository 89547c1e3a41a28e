// Stand-in for kotlin-reflect's erasure type attributes under their obfuscated name: the type
// parameters visited so far (e) and the default type (f).
package W2;

import java.util.Set;

public final class a_2 {
    public final Set<I2.U_2> e;
    public final x3.b0_2 f;

    public a_2(Set<I2.U_2> visited, x3.b0_2 defaultType) {
        this.e = visited;
        this.f = defaultType;
    }
}
