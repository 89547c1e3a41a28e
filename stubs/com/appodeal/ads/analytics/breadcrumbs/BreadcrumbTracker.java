// Stand-in for the Appodeal SDK's breadcrumb tracker: analytics are off here, so a producer handed to
// track is never run.
package com.appodeal.ads.analytics.breadcrumbs;

import kotlin.jvm.functions.Function0;

public final class BreadcrumbTracker {
    public static final BreadcrumbTracker instance = new BreadcrumbTracker();

    private BreadcrumbTracker() {}

    public void track(Function0<? extends Breadcrumb> producer) {}
}
