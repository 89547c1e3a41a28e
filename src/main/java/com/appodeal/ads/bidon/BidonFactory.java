package com.appodeal.ads.bidon;

import com.appodeal.ads.LazyInitializer;

import g2.i_2;

import kotlin.Lazy;

public abstract class BidonFactory {
    public static final Lazy instanceLazy = new i_2(new LazyInitializer(15));

    /**
     * Returns a new store on every call; nothing is cached here.
     */
    public static final BidonConfigStore create() {
        return new BidonConfigStore();
    }
}
