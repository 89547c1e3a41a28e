// Stand-in for kotlin-reflect's MemberScope under its obfuscated name.
package q3;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

public interface o_2 {
    /** The members of this scope that pass the kind filter and the name filter. */
    Collection<?> f(f_2 kindFilter, Function1<Object, Boolean> nameFilter);
}
