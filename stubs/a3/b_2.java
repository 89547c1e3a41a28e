// Stand-in for kotlin-reflect's KotlinClassHeader under its obfuscated name.
package a3;

import f3.f_2;

public final class b_2 {
    public final a_2 a;
    public final f_2 b;
    public final String[] c;
    public final String[] d;
    public final String[] e;
    public final String f;
    public final int g;

    public b_2(a_2 kind, f_2 version, String[] data, String[] incompatibleData, String[] strings, String extraString, int extraInt) {
        a = kind;
        b = version;
        c = data;
        d = incompatibleData;
        e = strings;
        f = extraString;
        g = extraInt;
    }
}
