// Stand-in for androidx.work's Result.Failure under its obfuscated name.
package androidx.work;

public final class m_2 {
}
