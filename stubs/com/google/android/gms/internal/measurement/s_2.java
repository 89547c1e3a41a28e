// Stand-in for gms measurement's script function (a named set of builtins) under its obfuscated name.
package com.google.android.gms.internal.measurement;

import app.messaging.o_2;

import java.util.ArrayList;
import java.util.List;

public abstract class s_2 {
    /** The names this function answers to. */
    public final ArrayList<F_2> a = new ArrayList<>();

    protected s_2(String... names) {
        for (String name : names) a.add(new F_2(name));
    }

    /** Calls the function by one of its names. */
    public abstract n_2 b(String name, o_2 state, List<n_2> args);
}
