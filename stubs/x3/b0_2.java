// Stand-in for kotlin-reflect's UnwrappedType under its obfuscated name.
package x3;

public abstract class b0_2 extends w_2 {
    @Override
    public b0_2 J0() {
        return this;
    }
}
