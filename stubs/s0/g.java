// Stand-in for androidx.work's Processor under its obfuscated name: keeps the ids of running work and
// stops them.
package s0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class g {
    /** Ids of the work running now. */
    public final Set<String> a = new HashSet<>();
    /** The stop reason of each work stopped, by id. */
    public final Map<String, Integer> b = new HashMap<>();

    /** Stops the token's work if it runs; true when it did. */
    public synchronized boolean c(l_2 token, int reason) {
        if (!a.remove(token.a)) return false;
        b.put(token.a, reason);
        return true;
    }
}
