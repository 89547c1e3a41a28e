// Stand-in for the Kotlin runtime's Intrinsics under an obfuscated name; hands on to it.
package u2;

import kotlin.jvm.internal.Intrinsics;

public final class g {
    private g() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
