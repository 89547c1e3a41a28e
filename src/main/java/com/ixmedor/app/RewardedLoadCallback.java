/*
 * Load callback that writes its outcome back into MainActivity fields. A successful load clears
 * adDiagnostics, resets rewardFlag, attaches a RewardedAdCallback for full-screen events and shows
 * the ad at once. A failed load fills adDiagnostics through describeAdError and reports the
 * failure through sendRewardEvent.
 */
package com.ixmedor.app;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import callbacks.DispatchingCallback;
import kotlin.jvm.internal.Intrinsics;

/** Shows the rewarded ad as soon as it has loaded and records why a load failed. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
   public final MainActivity activity;

   public RewardedLoadCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdLoaded(RewardedAd ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      final MainActivity mainActivity = this.activity;
      mainActivity.adDiagnostics = "";
      Log.i("IxmeDorAds", "rewarded loaded race=" + mainActivity.rewardRace);
      // rewardFlag is reset before the content callback is attached and the ad is shown, so it
      // starts cleared for this showing.
      mainActivity.rewardFlag = false;
      ad.setFullScreenContentCallback(new RewardedAdCallback(mainActivity));
      ad.show(mainActivity, new DispatchingCallback(22, mainActivity));
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      int code = error.getCode();
      String domain = error.getDomain();
      String message = error.getMessage();
      MainActivity mainActivity = this.activity;
      // The diagnostics string is stored first, so the warning log and any later reader of
      // adDiagnostics see the same text; the event is then sent for the current rewardRace with
      // stage "load" and false.
      mainActivity.adDiagnostics = mainActivity.describeAdError("load", code, domain, message);
      Log.w("IxmeDorAds", "rewarded load FAILED " + mainActivity.adDiagnostics + " race=" + mainActivity.rewardRace + " testUnit=false");
      mainActivity.sendRewardEvent(mainActivity.rewardRace, "load", false);
   }
}
