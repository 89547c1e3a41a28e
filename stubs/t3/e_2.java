// Stand-in for kotlin-reflect's ClassDataFinder under its obfuscated name.
package t3;

public interface e_2 {
    d e(g3.b_2 classId);
}
