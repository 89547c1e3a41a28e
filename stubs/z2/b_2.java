// Stand-in for kotlin-reflect's KCallable under its obfuscated name.
package z2;

public abstract class b_2 {
}
