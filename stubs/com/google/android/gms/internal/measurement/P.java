// Stand-in for gms measurement's precondition helper under its obfuscated name: g checks the state is there.
package com.google.android.gms.internal.measurement;

import app.messaging.o_2;

public final class P {
    private P() {}

    public static void g(o_2 state) {
        if (state == null) throw new NullPointerException("null state");
    }
}
