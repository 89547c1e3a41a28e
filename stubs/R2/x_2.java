// Stand-in for kotlin-reflect's JVM annotation names under its obfuscated name (fully qualified,
// dotted).
package R2;

public final class x_2 {
    private x_2() {}

    public static final String a = "kotlin.Metadata";
    public static final String o = "kotlin.jvm.internal.SerializedIr";
}
