/*
 * Robolectric tests for activity tracking. A lifecycle observer registered on the application
 * writes the current activity into an ActivityRecord and emits State values into its replay-backed
 * flow. The tracker singleton forwards an activity given to setActivity to the lazily created
 * holder. The second test drives a hand-written Continuation through awaitResumedActivity. It
 * checks that the call suspends until an activity resumes, and then returns at once while one is
 * resumed.
 */
package com.appodeal.ads.context;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;

import com.appodeal.ads.modules.common.internal.context.ActivityProvider.State;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContextTrackingTest {
    /**
     * Reads the newest state from the flow's replay cache. The list must be non-empty: on an empty
     * cache, get(-1) throws IndexOutOfBoundsException.
     */
    private static State lastState(ActivityRecord record) {
        List<State> states = record.stateFlow.flow.getReplayCache();
        return states.get(states.size() - 1);
    }

    @Test
    public void lifecycleUpdatesRecordAndEmitsStates() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityRecord record = new ActivityRecord();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleObserver(record));
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // setup takes the first activity through create, start and resume, so the latest state is
        // Resumed and wraps it.
        assertSame(first.get(), ((State.Resumed) lastState(record)).activity.get());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The first activity is destroyed while the second is still live. record.activity then
        // points at the second, yet the last emitted state is the Destroyed event for the first.
        first.pause().stop().destroy();
        assertSame(second.get(), record.activity.get());
        assertSame(first.get(), ((State.Destroyed) lastState(record)).activity.get());
        second.pause().stop().destroy();
        // Once both activities are destroyed, the record's activity field is null and the first
        // replay entry of activityFlow wraps nothing.
        assertNull(record.activity);
        assertNull(record.activityFlow.flow.getReplayCache().get(0).get());
        // setActivity on the tracker must reach the holder that the factory's lazy value produces.
        ActivityTracker.instance.setActivity(first.get());
        assertSame(first.get(), ((ActivityHolder) ActivityHolderFactory.holderLazy.getValue()).activity.get());
    }

    @Test
    public void awaitResumedActivityResumesWithTheResumedActivity() {
        ApplicationContextSynchronizer.INSTANCE.setApplicationContext(RuntimeEnvironment.getApplication());
        ApplicationContextHolder holder = (ApplicationContextHolder) ApplicationContextFactory.contextLazy.getValue();
        // A one-slot array lets the anonymous Continuation store its result from inside the
        // callback, because captured locals must be effectively final.
        Object[] resumed = new Object[1];
        Continuation<Activity> caller = new Continuation<Activity>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { resumed[0] = result; }
        };
        // No activity is resumed yet, so the call returns the COROUTINE_SUSPENDED marker and the
        // value arrives later through resumeWith.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), holder.awaitResumedActivity(caller));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A successful Kotlin Result is passed unboxed, so resumeWith receives the Activity itself
        // rather than a wrapper.
        assertSame(activity, resumed[0]);
        // While an activity is resumed, a second call returns it directly instead of suspending.
        assertSame(activity, holder.awaitResumedActivity(caller));
    }
}
