// Stand-in for an androidx.activity helper under its obfuscated name; b() is the step
// ConstraintWorkerRunnable 5 posts, and has no effect here.
package androidx.activity;

public class m_2 {
    public void b() {}
}
