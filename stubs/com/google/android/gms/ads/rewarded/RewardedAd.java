// Stand-in for Google Mobile Ads' RewardedAd: a load answers on the main thread as
// MobileAds.loadAnswer says (no fill unless a test says otherwise); a filled ad, when shown, grants
// its reward and is then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        int answer = MobileAds.loadAnswer;
        if (answer == MobileAds.SILENT) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer == MobileAds.FILL) callback.onAdLoaded(new RewardedAd());
            else callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Nothing is displayed: the reward is granted and dismissal reported at once on this thread,
     * unlike Google Mobile Ads, which shows the ad first.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem());
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
