/*
 * Robolectric tests for MainActivity.Bridge, the object the page reaches under its JavaScript
 * name. They cover notifications with length caps and a permission fallback, rewarded ads that
 * report back by loading a custom-scheme URL into the WebView, disabled payments, and the overlay
 * and diagnostics calls. Each instance builds a fresh activity whose currentUrl is the app's https
 * page. The last test shows that the same calls do nothing once that URL is http.
 */
package com.ixmedor.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val bridge = activity.Bridge()
    private val web = shadowOf(activity.webView)
    private val notes = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * The init block runs after the property initializers, so the activity already exists. Reading
     * nextStartedActivity consumes the launch's permission request, so later checks see only the
     * activities their own calls start.
     */
    init {
        activity.currentUrl = "https://app-server.example/m"
        shadowOf(activity).nextStartedActivity // the launch's permission request
    }

    @After
    fun noFill() {
        MobileAds.loadAnswer = MobileAds.NO_FILL
    }

    @Test
    fun notifyPostsCappedTextOrWaitsForThePermission() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Cancels earlier notifications so that single finds exactly the one this call posts, then
        // returns that notification's title and text.
        fun shown(title: String?, body: String?): Pair<String?, String> {
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            bridge.notify(title, body)
            val extras = notes.allNotifications.single().extras
            return extras.getString(Notification.EXTRA_TITLE) to extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        }
        // A null title falls back to the fixed default, and a 300-character body is cut to 240
        // characters. A 200-character title is cut to 120 characters, and a null body becomes
        // empty text.
        assertEquals("IxmeDor" to "b".repeat(240), shown(null, "b".repeat(300)))
        assertEquals("t".repeat(120) to "", shown("t".repeat(200), null))

        // Once the grant is denied, nothing new is posted and the count stays at 1. A
        // POST_NOTIFICATIONS request is started instead.
        shadowOf(activity.application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        bridge.notify("late", "body")
        assertEquals(1, notes.size())
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun rewardedUnlockStoresTheRaceOrReportsWhyNot() {
        MobileAds.loadAnswer = MobileAds.FILL
        // The padded id goes into the callback URL unchanged, as id, race, outcome word and result
        // joined by underscores. The stored unlock is still found under the trimmed id d1.
        bridge.showRewarded(" d1 ", 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ixmedor://auth?e= d1 _3_reward_true", web.lastLoadedUrl)
        assertEquals("[3]", bridge.unlocked("d1"))
        // The WebView is moved to a blank page, so the next assertion proves this call loads its
        // own callback. It does so without idling the looper, because race 3 is already unlocked.
        activity.webView.loadUrl("about:blank")
        bridge.showRewarded("d1", 3)
        assertEquals("ixmedor://auth?e=d1_3_reward_true", web.lastLoadedUrl)
        // Race 0 reports load false at once, before any looper idle.
        bridge.showRewarded("d3", 0)
        assertEquals("ixmedor://auth?e=d3_0_load_false", web.lastLoadedUrl)

        MobileAds.loadAnswer = MobileAds.NO_FILL
        // With NO_FILL the load fails and the callback reports load false. adDiag then starts with
        // the load error code, and nothing is stored for d2.
        bridge.showRewarded("d2", 5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ixmedor://auth?e=d2_5_load_false", web.lastLoadedUrl)
        assertTrue(bridge.adDiag().startsWith("load code=3 (NO_FILL)"))
        assertEquals("[]", bridge.unlocked("d2"))
    }

    @Test
    fun paymentsAreDisabled() {
        // Each payment entry opens a dialog instead of starting another activity, and
        // checkoutEnabled reports false.
        bridge.checkout("https://buy.stripe.com/x")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        bridge.subscribe()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(bridge.checkoutEnabled())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun overlayAndDiagnosticsAnswerOnlyOurPage() {
        // Prefills an unlock and an update status so that the getters have stored values to
        // return, or to withhold.
        activity.getSharedPreferences("ixmedor_app", Context.MODE_PRIVATE).edit()
            .putString("unlocked_d1", "4").putString("update_last_attempt", "verifying").apply()
        activity.adDiagnostics = "diag"
        bridge.setOverlay(true)
        assertTrue(activity.overlayOpen)
        assertEquals("diag", bridge.adDiag())
        assertEquals("verifying", bridge.updateDiag())

        // With an http URL, setOverlay, checkout and showRewarded change nothing. adDiag is empty,
        // and unlocked is empty even though d1 has a stored value.
        activity.currentUrl = "http://app-server.example/m"
        bridge.setOverlay(false)
        bridge.checkout("x")
        bridge.showRewarded("d1", 4)
        assertTrue(activity.overlayOpen)
        assertEquals("", bridge.adDiag())
        assertEquals("[]", bridge.unlocked("d1"))
        assertNull(ShadowDialog.getLatestDialog())
        // No custom-scheme callback may have been loaded, whatever else the WebView last loaded.
        assertNull(web.lastLoadedUrl?.takeIf { it.startsWith("ixmedor:") })
    }
}
