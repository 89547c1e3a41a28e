/*
 * Holds a lazily built shared value and a factory that returns a new BidonConfigStore on every
 * call.
 */
package com.appodeal.ads.bidon;

import com.appodeal.ads.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BidonFactory {
    public static final Lazy instanceLazy = LazyKt.lazy(new LazyInitializer(15));

    public static final BidonConfigStore create() {
        return new BidonConfigStore();
    }
}
