// Stand-in for androidx.lifecycle's LifecycleOwner under its obfuscated name (a loader manager's host).
package androidx.lifecycle;

public interface r_2 {
}
