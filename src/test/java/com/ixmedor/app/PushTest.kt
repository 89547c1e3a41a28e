/*
 * Robolectric tests for push handling. IxmeDorMessagingService turns a RemoteMessage into a single
 * notification, drops the message without the grant, and posts each new token to the server.
 * FcmRegistrar resends only when the token and cookie pair changes. TestServer records every
 * request and answers with the status set for its path. The prefs file keeps the last sent token
 * and a hash of the cookie it went with.
 */
package com.ixmedor.app

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.webkit.CookieManager
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Getters, so each read fetches the current shadow and preferences instead of capturing them
     * once.
     */
    private val nm get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val prefs get() = app.getSharedPreferences("ixmedor_app", Context.MODE_PRIVATE)

    private fun service() = Robolectric.buildService(IxmeDorMessagingService::class.java).create().get()

    @Test
    fun messageTakesDataThenNotificationThenDefaultTitleReplacingThePrevious() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val svc = service()
        fun show(data: Map<String, String>, n: RemoteMessage.Notification?): Pair<String, String> {
            svc.onMessageReceived(RemoteMessage(data, n))
            // Every message posts under the same notification id, so each replaces the previous
            // one; the final count of 1 confirms it.
            val e = nm.getNotification(4243).extras
            return e.getCharSequence(Notification.EXTRA_TITLE).toString() to e.getCharSequence(Notification.EXTRA_TEXT).toString()
        }
        val payload = RemoteMessage.Notification("Card out", "See it")
        // The title comes from the data map first and falls back to the notification payload when
        // the data title is blank; a single space counts as blank. With neither present, the
        // default title is used with empty text.
        assertEquals("Race 3" to "Won", show(mapOf("title" to "Race 3", "body" to "Won"), payload))
        assertEquals("Card out" to "See it", show(mapOf("title" to " "), payload))
        assertEquals("\uD83C\uDFC7 Next meeting" to "", show(emptyMap(), null))
        assertEquals(1, nm.size())
    }

    @Test
    fun messageIsDroppedWithoutTheGrant() {
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
        service().onMessageReceived(RemoteMessage(mapOf("title" to "Race 3"), null))
        assertEquals(0, nm.size())
    }

    @Test
    fun newTokenPostsItWithTheCookieAndStoresThePairOnlyOn200() {
        CookieManager.getInstance().setCookie("https://app-server.example", "sid=7")
        TestServer().use { s ->
            s.reply("/api/device-token", 500)
            // After a 500 no token is saved, so the next call tries again.
            service().onNewToken("tok")
            assertNull(prefs.getString("fcm_token", null))
            s.reply("/api/device-token", 200)
            service().onNewToken("tok")
            val r = s.requests.last()
            // The request is a POST carrying the WebView cookie, with a JSON body of token,
            // platform and app version.
            assertEquals("POST sid=7", "${r.method} ${r.cookie}")
            val body = JSONObject(r.body)
            assertEquals("tok android 1.5.13", "${body["token"]} ${body["platform"]} ${body["app_version"]}")
            assertEquals("tok", prefs.getString("fcm_token", null))
            // Only the cookie's String.hashCode is stored, as decimal text, and the registrar
            // compares that hash on later calls.
            assertEquals("sid=7".hashCode().toString(), prefs.getString("fcm_cookie_fp", null))
        }
    }

    @Test
    fun registrarSendsOnlyForANewTokenCookiePair() {
        TestServer().use { s ->
            s.reply("/api/device-token", 200)
            fun sends(cookie: String?): Int {
                FcmRegistrar.registerTokenIfNeeded(app, cookie)
                return s.requests.size
            }
            // Trace: sid=a sends (1), the same pair again is skipped (1), sid=b sends (2), and a
            // blank or null cookie never sends (2, 2).
            assertEquals(listOf(1, 1, 2, 2, 2), listOf(sends("sid=a"), sends("sid=a"), sends("sid=b"), sends(" "), sends(null)))
            assertEquals("sid=b", s.requests.last().cookie)
            // After a 500 the pair is not saved, so sid=c sends again on the repeat (3, 4), and
            // the stored hash is still the one for sid=b.
            s.reply("/api/device-token", 500)
            assertEquals(listOf(3, 4), listOf(sends("sid=c"), sends("sid=c")))
            assertEquals("sid=b".hashCode().toString(), prefs.getString("fcm_cookie_fp", null))
        }
    }
}
