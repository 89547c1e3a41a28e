// Stand-in for kotlin-reflect's JVM metadata version under its obfuscated name.
package f3;

public final class f_2 {
    /** The newest metadata version this runtime reads (Kotlin 2.2). */
    public static final f_2 g_2 = new f_2(new int[] {2, 2, 0}, false);

    private final int major;
    private final int minor;
    private final boolean strict;

    public f_2(int[] numbers, boolean strict) {
        major = numbers.length > 0 ? numbers[0] : -1;
        minor = numbers.length > 1 ? numbers[1] : -1;
        this.strict = strict;
    }

    /** Whether a reader at [current] can read this version; a non-strict one may be a minor step ahead. */
    public boolean b(f_2 current) {
        if (major < 1) return false;
        int slack = strict ? 0 : 1;
        return major < current.major || (major == current.major && minor <= current.minor + slack);
    }
}
