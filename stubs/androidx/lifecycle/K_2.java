// Stand-in for androidx.lifecycle's ViewModel under its obfuscated name.
package androidx.lifecycle;

public abstract class K_2 {
    /** Set once the model is cleared. */
    public boolean b;

    /** Clears the model when its store drops it. */
    public void a() {
        b = true;
    }
}
