// Stand-in for gms measurement's log-safe value wrapper under its obfuscated name.
package r1;

public final class M_2 {
    private final String value;

    private M_2(String value) {
        this.value = value;
    }

    public static Object U0(String value) {
        return new M_2(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
