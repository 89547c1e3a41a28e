// Stand-in for an R8-merged kotlin-reflect helper class under its obfuscated name.
package a;

import app.selfupdate.UpdateHelper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class a_2 {
    private a_2() {}

    /** The Java field behind a property, or null. */
    public static Field m(z2.s_2 property) {
        return property.j;
    }

    /** The Java method behind a function, or null. */
    public static Method n(z2.e_2 function) {
        return function != null && function.j instanceof Method ? (Method) function.j : null;
    }

    /** Whether the char at [index] is an ASCII upper-case letter. */
    public static boolean t(int index, String s) {
        char c = s.charAt(index);
        return c >= 'A' && c <= 'Z';
    }

    /** Lower-cases ASCII letters only. */
    public static String C(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'A' && chars[i] <= 'Z') chars[i] += 'a' - 'A';
        }
        return new String(chars);
    }

    /** Finds the Kotlin class for [classId] in the finder's class loader; null if there is none. */
    public static N2.b_2 k(r0.i_2 finder, g3.b_2 classId, f3.f_2 version) {
        String binaryName = classId.toString().replace('.', '$').replace('/', '.');
        try {
            return UpdateHelper.readKotlinClassMetadata(Class.forName(binaryName, false, finder.a));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
