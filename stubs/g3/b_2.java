// Stand-in for kotlin-reflect's ClassId under its obfuscated name: "package/path/Outer.Inner",
// and whether the class is local.
package g3;

public final class b_2 {
    private final String name;
    private final boolean local;

    public b_2(String name, boolean local) {
        this.name = name;
        this.local = local;
    }

    /** The fully qualified name, dotted. */
    public String a() {
        return name.replace('/', '.');
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).name.equals(name) && ((b_2) other).local == local;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (local ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
