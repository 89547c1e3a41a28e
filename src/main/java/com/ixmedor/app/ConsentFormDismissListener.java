/*
 * Callback for when the consent form is dismissed; it ignores the result, including any FormError
 * it is given.
 */
package com.ixmedor.app;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
    }
}
