/*
 * Wraps the UMP library's callback-based form loading in a suspending call.
 */
package com.appodeal.consent.ump

import android.content.Context
import com.appodeal.consent.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LoadConsentFormCoroutine(
    private val context: Context,
    private val form: UmpConsentForm
) {
    /**
     * Stays suspended until one of the two listeners resumes the continuation it holds; only the
     * loaded listener is given the form.
     */
    suspend fun run(): Result<ConsentForm?> = suspendCancellableCoroutine {
        val consentFormLoadedListener = ConsentFormLoadedListener(form, it)
        val consentFormLoadFailedListener = ConsentFormLoadFailedListener(it)

        UserMessagingPlatform.loadConsentForm(context, consentFormLoadedListener, consentFormLoadFailedListener)
    }
}
