// Stand-in for Kotlin's SetBuilder under its obfuscated name: an ordered set being built.
package i2;

import java.util.LinkedHashSet;

public final class i_2 extends LinkedHashSet<Object> {
}
