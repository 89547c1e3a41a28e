// Stand-in for AppLovin's privacy settings.
package com.applovin.sdk;

public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {}

    /**
     * Ignores the flag, unlike AppLovin, which records it.
     */
    public static void setDoNotSell(boolean doNotSell) {}
}
