// Stand-in for kotlin-reflect's MemberScope name filters under its obfuscated name.
package q3;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    /** Takes every name. */
    public static final Function1<Object, Boolean> b = name -> true;
}
