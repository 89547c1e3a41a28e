// Stand-in for the Appodeal consent SDK's form-dismissed listener; error is null on a plain dismissal.
package com.appodeal.consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(Throwable error);
}
