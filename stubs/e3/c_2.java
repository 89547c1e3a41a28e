// Stand-in for kotlin-reflect's JvmMemberSignature proto (name and descriptor string indices) under
// an obfuscated name.
package e3;

public final class c_2 {
    public final int c;
    public final int d_2;

    public c_2(int name, int desc) {
        c = name;
        d_2 = desc;
    }
}
