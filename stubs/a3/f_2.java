// Stand-in for kotlin-reflect's class-header annotation visitor state under its obfuscated name.
package a3;

import g3.b_2;
import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    /** Set to ignore the header annotations of old compilers. */
    public static boolean i;
    /** Header annotations of old compilers, by class id, and the kind each one marks. */
    public static final Map<b_2, a_2> j = new HashMap<>();

    static {
        j.put(new b_2("kotlin/jvm/internal/KotlinClass", false), a_2.CLASS);
        j.put(new b_2("kotlin/jvm/internal/KotlinFileFacade", false), a_2.FILE_FACADE);
        j.put(new b_2("kotlin/jvm/internal/KotlinMultifileClassPart", false), a_2.MULTIFILE_CLASS_PART);
    }

    public int[] a;
    public String b;
    public int c;
    public String[] d;
    public String[] e;
    public String[] f;
    public a_2 g;
    public String[] h;
}
