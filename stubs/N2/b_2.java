// Stand-in for kotlin-reflect's ReflectKotlinClass under its obfuscated name: a class and its
// Kotlin header.
package N2;

public final class b_2 {
    public final Class<?> a;
    public final a3.b_2 b;

    public b_2(Class<?> klass, a3.b_2 header) {
        a = klass;
        b = header;
    }
}
