// Stand-in for kotlin-reflect's Name under its obfuscated name: an identifier, or a special name
// such as "<init>".
package g3;

public final class e_2 {
    /** Whether this is a special name. */
    public final boolean b;
    private final String name;

    private e_2(String name, boolean special) {
        this.name = name;
        this.b = special;
    }

    public String c() {
        return name;
    }

    /** A name that is special when it starts with '<'. */
    public static e_2 d(String name) {
        return new e_2(name, name.startsWith("<"));
    }

    /** An identifier name. */
    public static e_2 e(String name) {
        return new e_2(name, false);
    }

    /** Whether [name] may be an identifier: not empty, not special, and no '.', '/' or '\\'. */
    public static boolean f(String name) {
        return !name.isEmpty() && !name.startsWith("<") && name.indexOf('.') < 0 && name.indexOf('/') < 0
                && name.indexOf('\\') < 0;
    }
}
