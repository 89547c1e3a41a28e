// Stand-in for AppLovin's initialization configuration.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinSdkInitializationConfiguration {
    /**
     * Ignores every argument, unlike AppLovin, whose built configuration keeps them.
     */
    public static Builder builder(String sdkKey) {
        return new Builder();
    }

    public static final class Builder {
        public Builder setMediationProvider(String provider) {
            return this;
        }

        public Builder setTestDeviceAdvertisingIds(List<String> ids) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
