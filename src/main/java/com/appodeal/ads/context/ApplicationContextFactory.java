/*
 * Offers a lazily built shared value, which ApplicationContextSynchronizer reads as an
 * ApplicationContextHolder, plus a factory that makes a new holder on each call.
 */
package com.appodeal.ads.context;

import com.appodeal.ads.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ApplicationContextFactory {
    public static final Lazy contextLazy = LazyKt.lazy(new LazyInitializer(18));

    public static final ApplicationContextHolder create() {
        return new ApplicationContextHolder();
    }
}
