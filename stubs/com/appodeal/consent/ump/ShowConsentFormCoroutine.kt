// Stand-in for the Appodeal consent SDK's show step for a UMP-backed form: shows the loaded UMP form
// and hands its dismissal (or error, or a missing form) to the listener.
package com.appodeal.consent.ump

import android.app.Activity
import com.appodeal.consent.OnConsentFormDismissedListener

internal class ShowConsentFormCoroutine(
    private val form: UmpConsentForm,
    private val activity: Activity,
    private val listener: OnConsentFormDismissedListener?,
) {
    suspend fun run() {
        val consentForm = form.consentForm
        if (consentForm == null) {
            listener?.onConsentFormDismissed(IllegalStateException("UMP consent form is not loaded"))
            return
        }
        consentForm.show(activity) { formError ->
            listener?.onConsentFormDismissed(formError?.let { Exception("UMP form error ${it.errorCode}: ${it.message}") })
        }
    }
}
