// Stand-in for androidx.lifecycle's ViewModelProvider under its obfuscated name: b is the creation-extras key of the model key.
package androidx.lifecycle;

public final class L_2 {
    public static final Object b = new Object();

    private L_2() {}
}
