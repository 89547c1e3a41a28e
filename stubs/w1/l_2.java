// Stand-in for Play Core's AppUpdateOptions under its obfuscated name.
package w1;

public final class l_2 {
    public final int type;

    private l_2(int type) {
        this.type = type;
    }

    /** Default options for an update type: 0 flexible, 1 immediate. */
    public static l_2 a(int type) {
        return new l_2(type);
    }
}
