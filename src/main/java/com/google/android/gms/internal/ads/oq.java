/*
 * Bridges AdMob's banner callbacks into BannerAdManager, which holds the network state that every
 * banner listener writes.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ixmedor.app.AdNetwork;
import com.ixmedor.app.BannerAdManager;

/** AdMob banner listener: a load pins and shows AdMob, a failure moves the host on. */
public final class oq extends AdListener {
    public final BannerAdManager host;

    public oq(BannerAdManager bannerAdManager) {
        this.host = bannerAdManager;
    }

    @Override
    public final void onAdLoaded() {
        // The pin is set before showNetwork runs, so anything reading pinnedNetwork during the
        // show already sees AdMob.
        host.pinnedNetwork = AdNetwork.ADMOB;
        host.showNetwork(AdNetwork.ADMOB);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.w("IxmeDorAds", "AdMob banner load FAILED code=" + error.getCode());
        host.onNetworkFailed(AdNetwork.ADMOB);
    }
}
