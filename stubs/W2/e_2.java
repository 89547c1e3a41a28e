// Stand-in for kotlin-reflect's type-erasure options under their obfuscated name.
package W2;

public final class e_2 {
}
