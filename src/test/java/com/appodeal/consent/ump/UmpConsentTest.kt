/*
 * Robolectric tests for the consent flow built on the User Messaging Platform. They cover
 * preparing and showing a form, requesting a consent-information update with both the plain and
 * the async parameter types, and revoking consent against a page cache. Suspend functions run
 * through runBlocking and return Kotlin Result values, checked with getOrThrow, isSuccess or
 * isFailure.
 */
package com.appodeal.consent.ump

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import com.appodeal.consent.ActiveConsentInformation
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.ResettableConsentInformation
import com.appodeal.consent.cache.CacheManager
import com.appodeal.consent.cache.PageCaches
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import com.appodeal.consent.revoke.RevokeConsentHandler
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UmpConsentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own resumed activity as the
     * context for every call.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun prepareLoadsTheFormAndShowShowsIt() {
        val form = UmpConsentForm()
        // prepare resolves to a success holding the same form object, and show is then called on
        // that object.
        assertSame(form, runBlocking { form.prepare(activity) }.getOrThrow())
        val dismissed = mutableListOf<Throwable?>()
        form.show(activity) { dismissed += it }
        // The dismissal callback is delivered through the main looper, so the looper is idled
        // first. A single null entry means exactly one dismissal with no error.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Throwable?>(null), dismissed)
    }

    @Test
    fun requestUpdateResumesWithTheConsentInformation() {
        // Both parameter types must resolve to the very instance the platform returns for this
        // activity.
        val info = UserMessagingPlatform.getConsentInformation(activity)
        val updater = UmpConsentUpdater()
        assertSame(info, runBlocking { updater.requestUpdate(ConsentUpdateRequestParametersAsync(activity, null)) }.getOrThrow())
        assertSame(info, runBlocking { updater.requestUpdate(ConsentUpdateRequestParameters(activity, true)) }.getOrThrow())
    }

    @Test
    fun revokeConsentResetsOrClearsByKind() {
        // The cache starts with two pages, while the shared PageCaches list names only one of
        // them.
        val cache = CacheManager().apply { pages += listOf("https://consent.example/a", "https://consent.example/old") }
        PageCaches.caches.value = listOf("https://consent.example/a")
        val handler = RevokeConsentHandler()
        // A resettable info and a null info both succeed, and the size check after them shows both
        // pages are still present.
        assertTrue(runBlocking { handler.revokeConsent(activity, cache, ResettableConsentInformation()) }.isSuccess)
        assertTrue(runBlocking { handler.revokeConsent(activity, cache, null) }.isSuccess)
        assertEquals(2, cache.pages.size)
        // With an active info, the cache is trimmed to the pages listed in PageCaches, so the
        // second page is dropped. The cache also ends up holding the application context, not the
        // activity.
        assertTrue(runBlocking { handler.revokeConsent(activity, cache, ActiveConsentInformation()) }.isSuccess)
        assertEquals(setOf("https://consent.example/a"), cache.pages)
        assertSame(activity.application, cache.context)
        // A ContextWrapper around a null base makes the call end in a failed Result instead of a
        // thrown exception.
        assertTrue(runBlocking { handler.revokeConsent(ContextWrapper(null), cache, ActiveConsentInformation()) }.isFailure)
    }
}
