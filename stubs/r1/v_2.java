// Stand-in for gms measurement's feature flags under their obfuscated names (identity tokens).
package r1;

public final class v_2 {
    public static final v_2 K0 = new v_2();
    public static final v_2 M0 = new v_2();

    private v_2() {}
}
