// Stand-in for the Appodeal consent SDK's UMP consent-info-updated listener: resumes the update with
// the consent information.
package com.appodeal.consent.ump

import com.google.android.ump.ConsentInformation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConsentInfoUpdatedListener(
    private val continuation: Continuation<Result<ConsentInformation?>>,
    private val information: ConsentInformation,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        continuation.resume(Result.success(information))
    }
}
