// Stand-in for AppLovin's terms-and-privacy flow settings; the stand-in shows no flow.
package com.applovin.sdk;

import android.net.Uri;

public final class AppLovinTermsAndPrivacyPolicyFlowSettings {
    /**
     * Each setter ignores its value, unlike AppLovin.
     */
    public void setEnabled(boolean enabled) {}

    public void setPrivacyPolicyUri(Uri uri) {}

    public void setTermsOfServiceUri(Uri uri) {}

    public void setShowTermsAndPrivacyPolicyAlertInGdpr(boolean show) {}
}
