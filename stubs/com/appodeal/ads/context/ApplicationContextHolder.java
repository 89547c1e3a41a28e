// Stand-in for the Appodeal SDK's context provider: keeps the application context, tracks its
// activities in an ActivityRecord, and lets a coroutine await a resumed activity.
package com.appodeal.ads.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.Reference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ApplicationContextHolder {
    public final ActivityRecord activityRecord = new ActivityRecord();
    public Context applicationContext;

    public void setApplicationContext(Context context) {
        Context app = context.getApplicationContext();
        if (app != applicationContext && app instanceof Application) {
            ActivityLifecycleObserver observer = new ActivityLifecycleObserver(activityRecord);
            ((Application) app).registerActivityLifecycleCallbacks(observer);
            app.registerComponentCallbacks(observer);
        }
        applicationContext = app;
    }

    /**
     * suspend fun awaitResumedActivity(): Activity, in its compiled form. A resumed call comes back
     * through AwaitResumedActivityContinuation with the sign bit set on its label.
     */
    public Object awaitResumedActivity(Continuation<? super Activity> continuation) {
        AwaitResumedActivityContinuation c;
        if (continuation instanceof AwaitResumedActivityContinuation
                && (((AwaitResumedActivityContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (AwaitResumedActivityContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new AwaitResumedActivityContinuation(this, continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.savedProvider = this;
                c.label = 1;
                result = FlowKt.first(activityRecord.activityFlow.flow, (ref, k) -> ref.get() != null, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ((Reference<?>) result).get();
    }
}
