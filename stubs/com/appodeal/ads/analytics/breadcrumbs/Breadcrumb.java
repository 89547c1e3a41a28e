// Stand-in for the Appodeal SDK's analytics breadcrumb type.
package com.appodeal.ads.analytics.breadcrumbs;

public interface Breadcrumb {
}
