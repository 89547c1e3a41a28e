// Stand-in for kotlin-reflect's TypeProjection under its obfuscated name: b() is the projected type.
package x3;

/**
 * Has no projection kind or star flag, unlike TypeProjection.
 */
public class Q_2 {
    private final w_2 type;

    public Q_2(w_2 type) {
        this.type = type;
    }

    public w_2 b() {
        return type;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
