// Stand-in for kotlin-reflect's ClassDescriptor under its obfuscated name.
package I2;

public final class e_2 {
    private final String name;

    public e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
