/*
 * Consent form backed by the UMP library. prepare loads the library form on the main thread and
 * suspends until loading ends, and show then displays it without waiting.
 */
package com.appodeal.consent.ump

import android.app.Activity
import android.content.Context
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.OnConsentFormDismissedListener
import com.appodeal.consent.logger.ConsentLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UmpConsentForm : ConsentForm {

    /**
     * Main.immediate skips the re-dispatch when the caller is already on the main thread.
     */
    private val dispatcher = Dispatchers.Main.immediate
    private val scope = CoroutineScope(dispatcher)

    /**
     * Internal and mutable, so the load and show coroutines, which are handed this object, can
     * store and read the loaded form.
     */
    internal var consentForm: com.google.android.ump.ConsentForm? = null

    suspend fun prepare(context: Context): Result<Any?> {
        ConsentLogger.log("[UMP] UmpConsentForm - prepare")
        return withContext(dispatcher) {
            LoadConsentFormCoroutine(context, this@UmpConsentForm).run()
        }
    }

    /**
     * Returns at once: the show runs in a scope that is never cancelled, so the caller only learns
     * of dismissal through the listener.
     */
    override fun show(activity: Activity, listener: OnConsentFormDismissedListener?) {
        scope.launch {
            ShowConsentFormCoroutine(this@UmpConsentForm, activity, listener).run()
        }
    }
}
