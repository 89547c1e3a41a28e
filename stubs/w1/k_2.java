// Stand-in for Play Core's in-app update settings (the package the service is asked about) under its obfuscated name.
package w1;

public final class k_2 {
    public final String a;

    public k_2(String packageName) {
        this.a = packageName;
    }
}
