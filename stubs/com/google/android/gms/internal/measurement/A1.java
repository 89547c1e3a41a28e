// Stand-in for gms measurement's process-wide Gservices cache under its obfuscated name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class A1 {
    public static final Cache a = new Cache();

    private A1() {}

    /**
     * a: prefixes loaded; b: reset asked for (by the content observer); c: strings by key (made on first
     * use); d-g: the typed caches; h: the reset token; i: the prefixes to bulk-load.
     */
    public static final class Cache {
        public boolean a;
        public final Object b = new AtomicBoolean();
        public Object c;
        public final Object d = new HashMap<>(), e = new HashMap<>(), f = new HashMap<>(), g = new HashMap<>();
        public Object h;
        public Object i = new String[0];
    }
}
