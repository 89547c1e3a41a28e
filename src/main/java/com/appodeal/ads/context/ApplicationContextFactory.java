package com.appodeal.ads.context;

import com.appodeal.ads.LazyInitializer;

import kotlin.Lazy;

public abstract class ApplicationContextFactory {
    public static final Lazy contextLazy = new g2.i_2(new LazyInitializer(18));

    /**
     * Returns a new holder on each call; the shared holder is contextLazy.
     */
    public static final ApplicationContextHolder create() {
        return new ApplicationContextHolder();
    }
}
