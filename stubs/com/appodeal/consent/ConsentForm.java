// Stand-in for the Appodeal consent SDK's form type.
package com.appodeal.consent;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);
}
