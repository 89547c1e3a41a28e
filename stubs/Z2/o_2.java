// Stand-in for kotlin-reflect's MemberSignature under its obfuscated name: name and JVM descriptor
// in one string.
package Z2;

public final class o_2 {
    public final String a;

    public o_2(String signature) {
        a = signature;
    }
}
