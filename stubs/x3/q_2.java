// Stand-in for kotlin-reflect's FlexibleType under its obfuscated name: lower bound b, upper bound c.
package x3;

import java.util.List;

public final class q_2 extends b0_2 {
    public final A_2 b;
    public final A_2 c;

    public q_2(A_2 lower, A_2 upper) {
        this.b = lower;
        this.c = upper;
    }

    @Override
    public TypeConstructor G0() {
        return b.G0();
    }

    @Override
    public List<Q_2> n0() {
        return b.n0();
    }

    @Override
    public String toString() {
        return "(" + b + ".." + c + ")";
    }
}
