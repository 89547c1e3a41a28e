// Stand-in for kotlin-reflect's NameResolver under its obfuscated name.
package d3;

public interface f_2 {
    /** The qualified class name at [index], as "package/path/Outer.Inner". */
    String G(int index);

    /** Whether the qualified class name at [index] names a local class. */
    boolean n0(int index);

    /** The string at [index]. */
    String j0(int index);
}
