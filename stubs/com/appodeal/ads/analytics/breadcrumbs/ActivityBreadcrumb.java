// Stand-in for the Appodeal SDK's activity lifecycle breadcrumb: an event name and a class name.
package com.appodeal.ads.analytics.breadcrumbs;

public final class ActivityBreadcrumb implements Breadcrumb {
    public final String event;
    public final String activityClassName;

    public ActivityBreadcrumb(String event, String activityClassName) {
        this.event = event;
        this.activityClassName = activityClassName;
    }
}
