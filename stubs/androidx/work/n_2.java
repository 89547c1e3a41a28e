// Stand-in for androidx.work's Result.Retry under its obfuscated name.
package androidx.work;

public final class n_2 {
}
