// Stand-in for kotlin-reflect's Variance under its obfuscated name.
package x3;

public enum c0_2 {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
