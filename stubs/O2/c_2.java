// Stand-in for kotlin-reflect's Class.classId under its obfuscated name.
package O2;

import g3.b_2;

public final class c_2 {
    private c_2() {}

    public static b_2 a(Class<?> klass) {
        Class<?> outer = klass.getDeclaringClass();
        if (outer != null) return new b_2(a(outer) + "." + klass.getSimpleName(), false);
        return new b_2(klass.getName().replace('.', '/'), klass.getEnclosingClass() != null);
    }
}
