// Stand-in for an R8-merged kotlin-reflect helper class under its obfuscated name.
package g1;

import g3.b_2;

public final class f_2 {
    private f_2() {}

    /** ClassId.fromString: the class id of a "package/path/Outer.Inner" name. */
    public static b_2 n(String name, boolean local) {
        return new b_2(name, local);
    }

    /** Finishes a set being built; the set itself is the result. */
    public static i2.i_2 b(i2.i_2 set) {
        return set;
    }
}
