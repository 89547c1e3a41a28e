/*
 * Turns the UMP library's callback-based consent info update into a suspending call. It picks an
 * activity from the request parameters, builds UMP request parameters from the under-age flag, and
 * suspends until the success or failure listener resumes the coroutine.
 */
package com.appodeal.consent.ump

import android.app.Activity
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.logger.ConsentLogger
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.suspendCoroutine

internal class UmpConsentUpdater {

    suspend fun requestUpdate(parameters: ConsentUpdateRequestParameters): Result<ConsentInformation?> {
        // Async parameters provide the activity through getActivity, while every other kind uses
        // getRequiredActivity.
        val activity: Activity = when (parameters) {
            is ConsentUpdateRequestParametersAsync -> parameters.getActivity()
            else -> parameters.getRequiredActivity()
        }
        // suspendCoroutine is not cancellable, so cancelling the caller has no effect until a
        // listener resumes it.
        return suspendCoroutine {
            ConsentLogger.log("[UMP] requestConsentInfoUpdate")
            // A missing under-age flag is sent as false.
            val tagForUnderAge = parameters.tagForUnderAgeOfConsent ?: false
            val consentRequestParams = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(tagForUnderAge)
                .build()
            // Consent information is looked up with the application context, but the update
            // request itself needs the activity.
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
            consentInformation.requestConsentInfoUpdate(
                activity,
                consentRequestParams,
                ConsentInfoUpdatedListener(it, consentInformation),
                ConsentInfoUpdateFailedListener(it)
            )
        }
    }
}
