// Stand-in for kotlin-reflect's JvmPropertySignature under its obfuscated name.
package e3;

public final class e_2 {
    /** Presence flags; 2: the synthetic method is set. */
    public final int b;
    /** The backing field's name and descriptor, or null. */
    public final c_2 a;
    /** The synthetic method's name and descriptor, or null. */
    public final c_2 d_2;

    public e_2(int flags, c_2 field, c_2 syntheticMethod) {
        b = flags;
        a = field;
        d_2 = syntheticMethod;
    }
}
