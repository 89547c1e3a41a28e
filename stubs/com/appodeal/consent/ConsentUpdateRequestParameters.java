// Stand-in for the Appodeal consent SDK's consent update request parameters.
package com.appodeal.consent;

import android.app.Activity;
import android.content.Context;

public class ConsentUpdateRequestParameters {
    private final Context context;
    private final Boolean tagForUnderAgeOfConsent;

    public ConsentUpdateRequestParameters(Context context, Boolean tagForUnderAgeOfConsent) {
        this.context = context;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public Activity getRequiredActivity() {
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("Consent update needs an Activity context");
        }
        return (Activity) context;
    }

    public Boolean getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }
}
