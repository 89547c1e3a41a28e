// Stand-in for the Appodeal consent SDK's UMP form-load-failed listener: resumes the load with the
// form error as a failure.
package com.appodeal.consent.ump

import com.appodeal.consent.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ConsentFormLoadFailedListener(
    private val continuation: CancellableContinuation<Result<ConsentForm?>>,
) : UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(formError: FormError) {
        continuation.resume(Result.failure(Exception("UMP form error ${formError.errorCode}: ${formError.message}")))
    }
}
