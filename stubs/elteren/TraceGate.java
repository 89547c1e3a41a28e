// Stand-in for androidx.tracing's static read before each section call; readers discard it.
package elteren;

public final class TraceGate {
    public static int marker;

    private TraceGate() {}
}
