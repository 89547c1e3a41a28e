// Stand-in for Google Mobile Ads' banner AdView: a view whose load is answered on the main thread as
// MobileAds.loadAnswer says (no fill unless a test says otherwise).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {}

    /**
     * Answers from MobileAds.loadAnswer alone and ignores the request; Google Mobile Ads requests
     * an ad over the network.
     */
    public void loadAd(AdRequest request) {
        int answer = MobileAds.loadAnswer;
        if (answer == MobileAds.SILENT) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) return;
            if (answer == MobileAds.FILL) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        });
    }
}
