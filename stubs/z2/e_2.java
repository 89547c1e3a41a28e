// Stand-in for kotlin-reflect's KFunction under its obfuscated name: backed by a Java method or
// constructor, and the synthetic one that fills in default arguments, if any.
package z2;

import java.lang.reflect.Member;

public class e_2 extends b_2 {
    public final Member j;
    public final Member k;

    public e_2(Member member, Member defaultMember) {
        j = member;
        k = defaultMember;
    }
}
