package com.appodeal.ads.context;

import com.appodeal.ads.LazyInitializer;

import kotlin.Lazy;

public abstract class ActivityHolderFactory {
    public static final Lazy holderLazy = new g2.i_2(new LazyInitializer(17));

    /**
     * Builds a new holder starting from PollStatus.INSTANCE; the shared holder is holderLazy.
     */
    public static final ActivityHolder create() {
        return new ActivityHolder(PollStatus.INSTANCE);
    }
}
