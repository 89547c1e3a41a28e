// Stand-in for gms measurement's queued trigger URI under its obfuscated name: its timestamp b and source key c.
package r1;

public final class g1_2 {
    public final String a;
    public final long b;
    public final int c;

    public g1_2(String uri, long timestamp, int source) {
        this.a = uri;
        this.b = timestamp;
        this.c = source;
    }
}
