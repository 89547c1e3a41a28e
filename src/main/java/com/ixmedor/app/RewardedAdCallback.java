/*
 * Callback for a rewarded ad shown from MainActivity; it reports outcomes through sendRewardEvent
 * using the current rewardRace. A dismissal is reported as dismiss only while rewardFlag is unset.
 * A failed show stores an error description, logs it and reports show with false.
 */
package com.ixmedor.app;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public RewardedAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity mainActivity = this.activity;
        // When rewardFlag is set, dismissal sends no event at all.
        if (mainActivity.rewardFlag) {
            return;
        }
        mainActivity.sendRewardEvent(mainActivity.rewardRace, "dismiss", false);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNull(adError, "error");
        int code = adError.getCode();
        String domain = adError.getDomain();
        String message = adError.getMessage();
        MainActivity mainActivity = this.activity;
        // The description is stored in adDiagnostics before it is logged, so that field keeps the
        // most recent show failure.
        mainActivity.adDiagnostics = mainActivity.describeAdError("show", code, domain, message);
        Log.w("IxmeDorAds", "rewarded show FAILED " + mainActivity.adDiagnostics + " race=" + mainActivity.rewardRace);
        mainActivity.sendRewardEvent(mainActivity.rewardRace, "show", false);
    }
}
