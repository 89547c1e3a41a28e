/*
 * Handles two SDK callbacks for one BannerAdManager. A successful consent-info update loads the
 * UMP consent form and shows it on the host's activity if one is required. When the AppLovin SDK
 * finishes initialising, a ConstraintWorkerRunnable (code 24) for the host is posted to that
 * activity's UI thread.
 */
package com.ixmedor.app;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import workers.ConstraintWorkerRunnable;

public final class ConsentSdkListener implements AppLovinSdk.SdkInitializationListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final BannerAdManager host;

    public ConsentSdkListener(BannerAdManager bannerAdManager) {
        this.host = bannerAdManager;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(host.activity, new ConsentFormDismissListener());
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        host.activity.runOnUiThread(new ConstraintWorkerRunnable(24, host));
    }
}
