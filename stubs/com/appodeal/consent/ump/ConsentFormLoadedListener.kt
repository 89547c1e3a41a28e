// Stand-in for the Appodeal consent SDK's UMP form-loaded listener: keeps the UMP form in the
// Appodeal form and resumes the load with it.
package com.appodeal.consent.ump

import com.appodeal.consent.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ConsentFormLoadedListener(
    private val form: UmpConsentForm,
    private val continuation: CancellableContinuation<Result<ConsentForm?>>,
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: com.google.android.ump.ConsentForm) {
        form.consentForm = consentForm
        continuation.resume(Result.success(form))
    }
}
