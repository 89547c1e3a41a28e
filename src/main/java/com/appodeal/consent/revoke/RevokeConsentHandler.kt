/*
 * Revokes stored consent in the way that fits the kind of consent information given, and reports
 * the outcome as a Result rather than by throwing.
 */
package com.appodeal.consent.revoke

import android.content.Context
import com.appodeal.consent.ActiveConsentInformation
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.ResettableConsentInformation
import com.appodeal.consent.cache.CacheManager
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RevokeConsentHandler {

    suspend fun revokeConsent(context: Context, cache: CacheManager, information: ConsentInformation?): Result<Unit> {
        return runCatching {
            // Resettable information resets the UMP library's stored consent, active information
            // clears and reloads the page cache, and null does nothing. All three give a
            // successful Result unless a step throws.
            when (information) {
                is ResettableConsentInformation -> {
                    UserMessagingPlatform.getConsentInformation(context).reset()
                }

                is ActiveConsentInformation -> {
                    withContext(Dispatchers.IO) {
                        ClearCacheCoroutine(cache, context).run()
                    }
                }

                null -> Unit
            }
        }
    }
}
