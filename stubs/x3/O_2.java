// Stand-in for a kotlin-reflect lambda class under its obfuscated name; kind 0 makes the eraser's
// fallback error type.
package x3;

import kotlin.jvm.functions.Function0;

public final class O_2 implements Function0<Object> {
    public O_2(int kind, Object owner) {
    }

    @Override
    public Object invoke() {
        return new z3.i_2("cannot compute the erased upper bound");
    }
}
