/*
 * Listens to activity lifecycle and configuration callbacks and records a breadcrumb for each
 * activity transition except save-instance-state. It publishes the latest activity and lifecycle
 * state into a shared ActivityRecord. Resume stores a weak reference to the activity as current
 * and emits it on activityFlow. Destroy clears that reference only when the destroyed activity is
 * the current one. Pause, resume, destroy and configuration changes each emit a State on
 * stateFlow, while created, started and stopped produce only breadcrumbs.
 */
package com.appodeal.ads.context;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

import com.appodeal.ads.analytics.breadcrumbs.ActivityBreadcrumb;
import com.appodeal.ads.analytics.breadcrumbs.Breadcrumb;
import com.appodeal.ads.analytics.breadcrumbs.BreadcrumbTracker;
import com.appodeal.ads.modules.common.internal.context.ActivityProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {

    public final ActivityRecord state;

    public ActivityLifecycleObserver(ActivityRecord activityRecord) {
        this.state = activityRecord;
    }

    public static final Breadcrumb createdBreadcrumb(Activity activity) {
        return new ActivityBreadcrumb("Created", activity.getClass().getName());
    }

    public static final Breadcrumb destroyedBreadcrumb(Activity activity) {
        return new ActivityBreadcrumb("Destroyed", activity.getClass().getName());
    }

    public static final Breadcrumb pauseBreadcrumb(Activity activity) {
        return new ActivityBreadcrumb("Pause", activity.getClass().getName());
    }

    public static final Breadcrumb resumeBreadcrumb(Activity activity) {
        return new ActivityBreadcrumb("Resume", activity.getClass().getName());
    }

    public static final Breadcrumb startedBreadcrumb(Activity activity) {
        return new ActivityBreadcrumb("Started", activity.getClass().getName());
    }

    public static final Breadcrumb stoppedBreadcrumb(Activity activity) {
        return new ActivityBreadcrumb("Stopped", activity.getClass().getName());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The tracker receives a producer holding the activity and an event code, not a finished
        // Breadcrumb.
        BreadcrumbTracker.instance.track(new ActivityBreadcrumbProducer(activity, 0));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BreadcrumbTracker.instance.track(new ActivityBreadcrumbProducer(activity, 2));

        ActivityRecord activityRecord = this.state;
        Reference<Activity> reference = activityRecord.activity;
        // Clears the record only when the destroyed activity is the one stored at the last resume,
        // so destroying a background activity keeps the foreground one. An absent or cleared
        // reference gives null, which never equals the non-null activity.
        if (Intrinsics.areEqual(reference != null ? reference.get() : null, activity)) {
            // Subscribers to activityFlow receive an empty WeakReference rather than null.
            activityRecord.activityFlow.f(new WeakReference(null));
            activityRecord.activity = null;
        }
        // Destroyed is emitted even when the record pointed at a different activity.
        activityRecord.stateFlow.f(new ActivityProvider.State.Destroyed(new WeakReference(activity)));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BreadcrumbTracker.instance.track(new ActivityBreadcrumbProducer(activity, 4));
        // Pause publishes state only and keeps the stored activity, so it stays current until
        // another activity resumes or this one is destroyed.
        this.state.stateFlow.f(new ActivityProvider.State.Paused(new WeakReference(activity)));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BreadcrumbTracker.instance.track(new ActivityBreadcrumbProducer(activity, 3));

        // One WeakReference is shared by the record, activityFlow and the Resumed state, so none
        // of them keeps the activity from being garbage collected.
        WeakReference weakReference = new WeakReference(activity);
        ActivityRecord activityRecord = this.state;
        // The record is updated before the flows emit, so anything reacting to them and reading
        // activity sees the resumed one.
        activityRecord.activity = weakReference;
        activityRecord.activityFlow.f(weakReference);
        activityRecord.stateFlow.f(new ActivityProvider.State.Resumed(weakReference));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only null-checks its arguments; saved state is neither tracked nor published.
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BreadcrumbTracker.instance.track(new ActivityBreadcrumbProducer(activity, 1));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        BreadcrumbTracker.instance.track(new ActivityBreadcrumbProducer(activity, 5));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        // Configuration changes carry no activity, so the state holds only the new Configuration.
        this.state.stateFlow.f(new ActivityProvider.State.ConfigurationChanged(configuration));
    }

    /**
     * Low-memory callbacks are ignored.
     */
    @Override
    public final void onLowMemory() {
    }
}
