// Stand-in for the Appodeal SDK's lazy lifecycle breadcrumb: the code picks the event (0 created,
// 1 started, 2 destroyed, 3 resumed, 4 paused, 5 stopped).
package com.appodeal.ads.context;

import android.app.Activity;

import com.appodeal.ads.analytics.breadcrumbs.Breadcrumb;

import kotlin.jvm.functions.Function0;

public final class ActivityBreadcrumbProducer implements Function0<Breadcrumb> {
    private final Activity activity;
    private final int code;

    public ActivityBreadcrumbProducer(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public Breadcrumb invoke() {
        switch (code) {
            case 0: return ActivityLifecycleObserver.createdBreadcrumb(activity);
            case 1: return ActivityLifecycleObserver.startedBreadcrumb(activity);
            case 2: return ActivityLifecycleObserver.destroyedBreadcrumb(activity);
            case 3: return ActivityLifecycleObserver.resumeBreadcrumb(activity);
            case 4: return ActivityLifecycleObserver.pauseBreadcrumb(activity);
            default: return ActivityLifecycleObserver.stoppedBreadcrumb(activity);
        }
    }
}
