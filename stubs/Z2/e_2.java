// Stand-in for kotlin-reflect's deserialized-descriptor resolver under its obfuscated name.
package Z2;

public class e_2 {
    /** The class data of a Kotlin class (its class and header), or null unless it is a class with data. */
    public t3.d f(N2.b_2 kotlinClass) {
        a3.b_2 header = kotlinClass.b;
        return header.a == a3.a_2.CLASS && header.c != null ? new t3.d(kotlinClass.a, header) : null;
    }
}
