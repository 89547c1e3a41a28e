/*
 * Turns each incoming push message into a local notification and registers refreshed FCM tokens
 * with the server. onMessageReceived picks the text, creates the channel on first use, then posts
 * under the fixed ID 4243, so each new message replaces the one before it. onNewToken posts the
 * token under the WebView session cookie. On success it writes the same three preference keys that
 * FcmRegistrar.registerTokenIfNeeded compares, so that check later skips this token and cookie
 * pair.
 */
package com.ixmedor.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.webkit.CookieManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Shows incoming push messages as a local notification on the "ixmedor_meeting" channel
 * and registers refreshed FCM tokens with the server.
 */
class IxmeDorMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Prefer the data payload; fall back to the notification payload for display text.
        val data = HashMap(message.data)
        // Blank data fields become null so they fall through: a data title of "" with a
        // notification title "Race 3" shows "Race 3". With neither, the fixed default title is
        // used and the body becomes empty.
        var title = data["title"]?.takeIf { it.isNotBlank() }
        var body = data["body"]?.takeIf { it.isNotBlank() }
        if (title == null) title = message.notification?.title
        if (title == null) title = "🏇 Next meeting"
        if (body == null) body = message.notification?.body ?: ""

        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel's sound and importance are set only when it is created; once it exists,
        // Android keeps the settings it was created with.
        if (nm.getNotificationChannel(CHANNEL_ID) == null) {
            val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val attrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            val ch = NotificationChannel(
                CHANNEL_ID, "Next meeting card",
                NotificationManager.IMPORTANCE_HIGH
            )
            ch.description = "Alerts when the next meeting's racecard is published or updated"
            ch.setSound(soundUri, attrs)
            nm.createNotificationChannel(ch)
        }
        try {
            // On Android 13 and later without the notification permission, the message is dropped
            // silently, though the channel is still created above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) return
            // Request code 2 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
            // notification, and it only opens MainActivity.
            val open = PendingIntent.getActivity(
                this, 2, Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val n = Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_horse)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(Notification.BigTextStyle().bigText(body))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
            nm.notify(4243, n)
        } catch (e: Exception) {
            // best-effort delivery
        }
    }

    override fun onNewToken(token: String) {
        // The server session cookie is read from the WebView cookie store.
        val cookie: String? = try {
            CookieManager.getInstance().getCookie("https://app-server.example")
        } catch (e: Exception) {
            null
        }
        try {
            // The cookie fingerprint is the string of cookie.hashCode(), the same form
            // FcmRegistrar stores, so both paths agree on what counts as registered. Nothing is
            // saved if the cookie is missing or the POST fails.
            if (!cookie.isNullOrBlank() && FcmRegistrar.registerDeviceToken(token, cookie)) {
                // Persist the token, the fingerprint of the cookie it was registered under,
                // and the registered flag.
                getSharedPreferences("ixmedor_app", MODE_PRIVATE).edit()
                    .putString("fcm_token", token)
                    .putString("fcm_cookie_fp", cookie.hashCode().toString())
                    .putBoolean("fcm_registered", true)
                    .apply()
            }
        } catch (e: Exception) {
            // best-effort registration
        }
    }

    companion object {
        private const val CHANNEL_ID = "ixmedor_meeting"
    }
}
