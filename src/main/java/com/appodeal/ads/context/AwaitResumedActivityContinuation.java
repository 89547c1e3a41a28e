package com.appodeal.ads.context;

import kotlin.coroutines.Continuation;

/**
 * Coroutine state for awaitResumedActivity. savedProvider, result and label keep its progress
 * across suspensions.
 */
public final class AwaitResumedActivityContinuation extends m2.c_2 {
    public final ApplicationContextHolder provider;
    public ApplicationContextHolder savedProvider;
    public Object result;
    public int label;

    public AwaitResumedActivityContinuation(ApplicationContextHolder applicationContextHolder, Continuation continuation) {
        super(continuation);
        this.provider = applicationContextHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Holds the value or failure that the suspended call resumed with.
        this.result = result;
        // Sign bit marks a resumed call so the suspending function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.provider.awaitResumedActivity(this);
    }
}
