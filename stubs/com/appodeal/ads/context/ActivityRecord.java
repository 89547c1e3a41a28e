// Stand-in for the Appodeal SDK's activity record: the current resumed activity, its flow and the
// lifecycle state flow.
package com.appodeal.ads.context;

import android.app.Activity;

import com.appodeal.ads.modules.common.internal.context.ActivityProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityRecord {
    public Reference<Activity> activity;
    public final ActivityRecordFlow<WeakReference<Activity>> activityFlow = new ActivityRecordFlow<>();
    public final ActivityRecordFlow<ActivityProvider.State> stateFlow = new ActivityRecordFlow<>();

    public ActivityRecord() {
        activityFlow.f(new WeakReference<>(null));
    }
}
