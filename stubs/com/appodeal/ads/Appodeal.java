// Stand-in for the Appodeal SDK entry point. It serves no ads: showing a banner reports a failed
// load on the main thread.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Appodeal {
    public static final int BANNER = 4;

    private static BannerCallbacks bannerCallbacks;

    private Appodeal() {}

    public static void setTesting(boolean testing) {}

    public static void setAutoCache(int adTypes, boolean autoCache) {}

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {}

    public static BannerView getBannerView(Context context) {
        return new BannerView(context);
    }

    /**
     * Shows nothing, unlike Appodeal: the ad type is ignored and set callbacks always hear
     * onBannerFailedToLoad.
     */
    public static void show(Activity activity, int adTypes) {
        BannerCallbacks callbacks = bannerCallbacks;
        if (callbacks != null) new Handler(Looper.getMainLooper()).post(callbacks::onBannerFailedToLoad);
    }
}
