// Stand-in for AppLovin MAX's native ad view (plain: no ad is shown); c() is a posted step.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {}
}
