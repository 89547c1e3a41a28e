// Stand-in for gms measurement's call node (function name and arguments) under its obfuscated name.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class q_2 implements n_2 {
    public final String a;
    public final List<n_2> b;

    public q_2(String name, List<n_2> args) {
        this.a = name;
        this.b = args;
    }
}
