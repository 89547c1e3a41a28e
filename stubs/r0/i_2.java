// Stand-in for kotlin-reflect's class finder (ReflectKotlinClassFinder) under its obfuscated name: finds classes in its loader.
package r0;

public final class i_2 {
    public final ClassLoader a;

    public i_2(ClassLoader loader) {
        this.a = loader;
    }
}
