/*
 * Keeps the current Bidon configuration and swaps in a new one only when EndpointValidator accepts
 * the endpoint.
 */
package com.appodeal.ads.bidon;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class BidonConfigStore implements BidonEndpointSetter {

    public final EndpointValidator validator = new EndpointValidator();

    public BidonConfig config = new BidonConfig();

    public final void setEndpoint(String endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");

        // A rejected endpoint is only logged, so config keeps the last accepted endpoint, or the
        // initial null one.
        if (this.validator.isValid(endpoint)) {
            this.config = BidonConfig.of(endpoint);
        } else {
            Log.e("Appodeal", "SDK-Public [Set]: Invalid Bidon endpoint: \"" + endpoint + "\", value will not be set");
        }
    }
}
