// Stand-in for kotlin-reflect's erasure memo key (type parameter a, attributes b) under its obfuscated name.
package x3;

import java.util.Objects;

public final class P {
    public final I2.U_2 a;
    public final W2.a_2 b;

    public P(I2.U_2 parameter, W2.a_2 attributes) {
        this.a = parameter;
        this.b = attributes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof P && ((P) o).a == a && Objects.equals(((P) o).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
