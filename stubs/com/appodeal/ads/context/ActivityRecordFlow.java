// Stand-in for the Appodeal SDK's emitting flow under ActivityRecord: f(value) emits; the last value
// is replayed to new collectors.
package com.appodeal.ads.context;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ActivityRecordFlow<T> {
    public final MutableSharedFlow<T> flow = SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.DROP_OLDEST);

    public void f(T value) {
        flow.tryEmit(value);
    }
}
