// Stand-in for kotlin-reflect's JvmProtoBuf extensions under its obfuscated name.
package e3;

public final class k_2 {
    private k_2() {}

    /** Key of a property's JVM signature extension (an e3.e_2). */
    public static final Object d = new Object();
}
