// Stand-in for AppLovin MAX's ad placer (plain: no ad is placed); c() is a posted step.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {}
}
