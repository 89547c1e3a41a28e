/*
 * Listens to a MAX banner ad view for a BannerAdManager. Only the load results do anything. A
 * failed load logs the error code and reports that the MAX network failed to the host. A
 * successful load pins MAX as the host's network and shows it. Every other callback only checks
 * its arguments, and checkNotNull throws if one is null.
 */
package com.ixmedor.app;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import kotlin.jvm.internal.Intrinsics;

public final class MaxBannerListener implements MaxAdViewAdListener {
    public final BannerAdManager host;

    public MaxBannerListener(BannerAdManager bannerAdManager) {
        this.host = bannerAdManager;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNull(maxAd, "ad");
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        Intrinsics.checkNotNull(maxAd, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNull(maxAd, "ad");
        Intrinsics.checkNotNull(maxError, "error");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNull(maxAd, "ad");
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        Intrinsics.checkNotNull(maxAd, "ad");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNull(maxAd, "ad");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNull(adUnitId, "adUnitId");
        Intrinsics.checkNotNull(maxError, "error");
        // Only the numeric error code is logged, not the message.
        Log.w("IxmeDorAds", "MAX banner load FAILED code=" + maxError.getCode());
        this.host.onNetworkFailed(AdNetwork.MAX);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNull(maxAd, "ad");
        // The pin is set before showNetwork, so it is already in place when the host switches the
        // banner shown.
        host.pinnedNetwork = AdNetwork.MAX;
        host.showNetwork(AdNetwork.MAX);
    }
}
