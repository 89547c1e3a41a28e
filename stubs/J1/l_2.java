// Stand-in for Kotlin's NoWhenBranchMatchedException under an obfuscated name.
package J1;

public final class l_2 extends RuntimeException {
    public l_2(int a, int b) {
    }
}
