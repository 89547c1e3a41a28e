// Stand-in for kotlin-reflect's StarProjectionImpl under its obfuscated name: projects the type
// parameter's first upper bound.
package x3;

public final class F_2 extends Q_2 {
    public F_2(I2.U_2 parameter) {
        super(parameter.getUpperBounds().isEmpty() ? null : parameter.getUpperBounds().get(0));
    }

    @Override
    public String toString() {
        return "*";
    }
}
