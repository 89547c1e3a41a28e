package com.ixmedor.app

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Registers this device's FCM token with the server under the session cookie.
 */
object FcmRegistrar {
    /**
     * Performs the blocking FCM token fetch, so call it OFF the main thread. Returns
     * null on any failure.
     */
    fun fetchFcmToken(): String? {
        return try {
            // This waits at most 20 seconds. A timeout, an interruption or a task failure all end
            // as null.
            Tasks.await(FirebaseMessaging.getInstance().token, 20, TimeUnit.SECONDS)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Registers a token with the server, explicitly attaching the `Cookie` header.
     * Returns true only on a 200. BLOCKING network — call it off the main thread.
     */
    fun registerDeviceToken(token: String, cookie: String): Boolean {
        val body = JSONObject()
            .put("token", token)
            .put("platform", "android")
            .put("app_version", "1.5.13")
            .toString()
        val conn = (URL("https://app-server.example/api/device-token")
            .openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 15_000
            readTimeout = 20_000
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Cookie", cookie)
            setRequestProperty("User-Agent", "IxmeDorApp")
        }
        return try {
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            // Reading responseCode sends the request. Any status other than 200, including other
            // 2xx codes, gives false.
            conn.responseCode == HttpURLConnection.HTTP_OK
        } catch (_: Exception) {
            false
        } finally {
            // disconnect runs after success and failure alike.
            conn.disconnect()
        }
    }

    /**
     * Registers the current FCM token under the given session cookie unless this exact
     * (token, cookie) pair is already recorded as registered. Prefs are only touched after
     * a successful registration. BLOCKING (network + FCM) — call it OFF the main thread.
     */
    fun registerTokenIfNeeded(context: Context, cookie: String?) {
        try {
            // A null or blank cookie returns before the FCM token is fetched.
            if (cookie.isNullOrBlank()) return
            val token = fetchFcmToken() ?: return
            val prefs = context.getSharedPreferences("ixmedor_app", Context.MODE_PRIVATE)
            // Only the hash of the cookie is stored, never the cookie itself.
            val cookieFp = cookie.hashCode().toString()
            // No-op only when this exact (token, cookie-fingerprint) was already server-registered.
            val sameToken = prefs.getString("fcm_token", null) == token
            val sameCookie = prefs.getString("fcm_cookie_fp", null) == cookieFp
            val alreadyRegistered = prefs.getBoolean("fcm_registered", false)
            // All three must match. A new token, a changed cookie or a missing flag each trigger a
            // fresh registration.
            if (sameToken && sameCookie && alreadyRegistered) return
            // Register the current pairing, and only on success persist the pair.
            if (registerDeviceToken(token, cookie)) {
                prefs.edit()
                    .putString("fcm_token", token)
                    .putString("fcm_cookie_fp", cookieFp)
                    .putBoolean("fcm_registered", true)
                    .apply()
            }
        } catch (_: Exception) {
            // best-effort registration
        }
    }
}
