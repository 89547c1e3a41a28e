// Stand-in for the Appodeal consent SDK's UMP consent-info-update-failed listener: resumes the update
// with the form error as a failure.
package com.appodeal.consent.ump

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConsentInfoUpdateFailedListener(
    private val continuation: Continuation<Result<ConsentInformation?>>,
) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        continuation.resume(Result.failure(Exception("UMP form error ${formError.errorCode}: ${formError.message}")))
    }
}
