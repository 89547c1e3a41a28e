// Stand-in for androidx.lifecycle's ViewModelStore under its obfuscated name: the models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class M_2 {
    public final LinkedHashMap<String, K_2> a = new LinkedHashMap<>();
}
