// Stand-in for the Appodeal consent SDK's entry point: no consent form is ever required, so the
// listener hears a plain dismissal at once.
package com.appodeal.consent;

import android.app.Activity;

public final class ConsentManager {
    private ConsentManager() {}

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
