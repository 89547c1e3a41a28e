// Stand-in for protobuf's FieldAccessorTable.FieldAccessor under its obfuscated name (Appodeal's shaded copy).
package com.explorestack.protobuf;

public interface P1_2 {
    void a(L1_2 builder, int index, Object value);

    N2_2 b(L1_2 builder);

    N2_2 c();

    Object d(L1_2 builder, int index);

    void f(L1_2 builder, Object value);

    void g(L1_2 builder, Object value);

    boolean h(L1_2 builder);

    int i(L1_2 builder);

    int j(X1_2 message);

    void l(L1_2 builder);

    Object n(X1_2 message);

    Object o(L1_2 builder);

    Object p(X1_2 message);

    N2_2 q(L1_2 builder, int index);

    Object r(int index, X1_2 message);

    boolean t(X1_2 message);
}
