// Stand-in for kotlin-reflect's TypeSubstitutor under its obfuscated name: maps types to projections
// and is its own substitution (f()).
package x3;

import java.util.HashMap;

public final class W_2 {
    public final HashMap<w_2, Q_2> a = new HashMap<>();

    public W_2 f() {
        return this;
    }

    public Q_2 d(w_2 key) {
        return a.get(key);
    }

    /** The type substituted, or the type itself when it has no substitute. */
    public w_2 g(w_2 type, c0_2 variance) {
        // Looks up only the whole type and ignores variance, while TypeSubstitutor also
        // substitutes inside the type's arguments.
        Q_2 projection = a.get(type);
        return projection == null ? type : projection.b();
    }
}
