// Stand-in for a Google library's instance provider under its obfuscated name: hands out the instance it holds.
package m1;

public final class M_2 implements N_2 {
    private final Object instance;

    public M_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object zza() {
        return instance;
    }
}
