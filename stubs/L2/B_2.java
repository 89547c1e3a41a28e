// Stand-in for kotlin-reflect's TypeTable under its obfuscated name; passed along, never read.
package L2;

public final class B_2 {
}
