// Stand-in for protobuf's reflection method holder (a field accessor's resolved Methods) under its obfuscated name.
package com.explorestack.protobuf;

public final class R1_2 {
    public final int kind;
    public Object a, b, c, d, e, f, g_2, h, i;

    public R1_2(int kind) {
        this.kind = kind;
    }
}
