// Stand-in for the Appodeal consent SDK's update request parameters for the async call, which always
// carry an activity.
package com.appodeal.consent.parameters;

import android.app.Activity;

import com.appodeal.consent.ConsentUpdateRequestParameters;

public class ConsentUpdateRequestParametersAsync extends ConsentUpdateRequestParameters {
    private final Activity activity;

    public ConsentUpdateRequestParametersAsync(Activity activity, Boolean tagForUnderAgeOfConsent) {
        super(activity, tagForUnderAgeOfConsent);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
