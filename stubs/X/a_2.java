// Stand-in for androidx.lifecycle's CreationExtras.Empty under its obfuscated name: b is the empty extras.
package X;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public static final a_2 b = new a_2();
    public final Map<Object, Object> a = new LinkedHashMap<>();

    private a_2() {}
}
