// Stand-in for androidx.work's StartStopToken under its obfuscated name: names the work it starts or stops.
package s0;

public final class l_2 {
    public final String a;

    public l_2(String workSpecId) {
        this.a = workSpecId;
    }
}
