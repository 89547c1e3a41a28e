// Stand-in for kotlin-reflect's KCallableImpl view (asKCallableImpl) under its obfuscated name.
package C2;

import z2.e_2;

public final class E0_2 {
    private final e_2 function;

    private E0_2(e_2 function) {
        this.function = function;
    }

    public static E0_2 a(e_2 function) {
        return new E0_2(function);
    }

    /** The caller of the function's own member. */
    public j_2 h() {
        return new j_2(function.j);
    }

    /** The caller that fills in default arguments, or null if there is none. */
    public j_2 f() {
        return function.k == null ? null : new j_2(function.k);
    }
}
