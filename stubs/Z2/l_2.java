// Stand-in for kotlin-reflect's annotation-argument visitor under its obfuscated name.
package Z2;

public interface l_2 {
    /** Visits one argument of the annotation being read. */
    void a(String name, Object value);
}
