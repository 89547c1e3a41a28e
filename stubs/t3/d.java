// Stand-in for kotlin-reflect's ClassData (the class found, with the metadata it was read from) under its obfuscated name.
package t3;

public final class d {
    public final Object a;
    public final Object b;

    public d(Object klass, Object metadata) {
        this.a = klass;
        this.b = metadata;
    }
}
