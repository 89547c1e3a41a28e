/*
 * Bridges Appodeal's banner callbacks into BannerAdManager, which holds the network state that
 * every banner listener writes.
 */
package com.ixmedor.app;

import android.util.Log;

import com.appodeal.ads.BannerCallbacks;

/** Appodeal banner callbacks: a load pins and shows Appodeal, a failure moves the host on. */
public final class AppodealBannerListener implements BannerCallbacks {
    public final BannerAdManager host;

    public AppodealBannerListener(BannerAdManager bannerAdManager) {
        this.host = bannerAdManager;
    }

    @Override
    public final void onBannerLoaded(int height, boolean isPrecache) {
        host.pinnedNetwork = AdNetwork.APPODEAL;
        host.showNetwork(AdNetwork.APPODEAL);
    }

    @Override
    public final void onBannerFailedToLoad() {
        Log.w("IxmeDorAds", "Appodeal banner load FAILED");
        host.onNetworkFailed(AdNetwork.APPODEAL);
    }
}
