// Stand-in for kotlin-reflect's Caller under an obfuscated name: the Java member it calls.
package C2;

import java.lang.reflect.Member;

public final class j_2 {
    private final Member member;

    j_2(Member member) {
        this.member = member;
    }

    public Object v() {
        return member;
    }
}
