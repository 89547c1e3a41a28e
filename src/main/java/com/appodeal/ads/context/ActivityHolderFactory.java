/*
 * Exposes a lazily built shared holder and a factory that creates a new ActivityHolder constructed
 * with PollStatus.INSTANCE.
 */
package com.appodeal.ads.context;

import com.appodeal.ads.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ActivityHolderFactory {
    public static final Lazy holderLazy = LazyKt.lazy(new LazyInitializer(17));

    public static final ActivityHolder create() {
        return new ActivityHolder(PollStatus.INSTANCE);
    }
}
