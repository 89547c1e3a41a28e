// Stand-in for kotlin-reflect's DescriptorKindFilter under its obfuscated name; only the filter
// that takes every kind is used.
package q3;

public final class f_2 {
    public static final f_2 m = new f_2();

    private f_2() {}
}
