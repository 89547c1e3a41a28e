/*
 * Checks a remote server for a newer app version and acts on the answer. fetchUpdateInfo makes a
 * blocking GET, parseUpdateInfo turns the JSON body into UpdateInfo, and getUpdateStatus compares
 * that against this build's code to rate it as none, available or mandatory. notifyUpdate chains
 * these steps and posts at most one system notification per advertised version code, which it
 * remembers in shared preferences. Progress reaches the web page through script run on the main
 * thread.
 */
package com.ixmedor.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebView
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

/** Update checker: fetches the server's version info, reports progress to the
 *  web page and posts an update notification. */
object UpdateChecker {

    /**
     * Volatile so that a value written on a background thread is seen by readers on other threads.
     */
    @Volatile
    var latestInfo: UpdateInfo? = null

    /**
     * Add and remove are synchronized, but iterating over the set still needs a lock on the set
     * itself.
     */
    @JvmField
    val registry = Collections.synchronizedSet(mutableSetOf<MainActivity>())

    /**
     * Reads the update server's cookie on the calling thread, with any failure treated as no
     * cookie, and then hands the work to a new thread so the caller never blocks on the network.
     */
    fun startUpdateCheck(activity: MainActivity, webView: WebView) {
        val cookie = try { CookieManager.getInstance().getCookie("https://updates.example") } catch (_: Exception) { null }
        Thread(UpdateTask(cookie, activity, webView)).start()
    }

    @JvmStatic
    fun updateProgress(webView: WebView?, what: String, detail: String?) {
        // The script calls the page's progress function only if the page defines it.
        // JSONObject.quote escapes both strings so they arrive as JavaScript string literals.
        if (webView != null) runScript(
            webView,
            "window.__mkUpdateProgress && window.__mkUpdateProgress(" +
                JSONObject.quote(what) + "," + JSONObject.quote(detail) + ")",
        )
    }

    private fun runScript(webView: WebView?, js: String) {
        if (webView == null) return
        try {
            // WebView calls must be made on its UI thread, so the script is posted to the main
            // looper, and failures are dropped.
            Handler(Looper.getMainLooper()).post {
                try { webView.evaluateJavascript(js, null) } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }

    @JvmStatic
    fun logUpdateAttempt(context: Context, what: String) {
        try {
            // Each call overwrites the last stored attempt with a value such as "check ·
            // 14:05:09"; apply writes it asynchronously.
            val stamp = java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.US)
                .format(java.util.Date())
            context.getSharedPreferences("ixmedor_app", Context.MODE_PRIVATE)
                .edit().putString("update_last_attempt", "$what · $stamp").apply()
            Log.i("IxmeDorUpdate", "update attempt: $what")
        } catch (_: Exception) {}
    }

    /** Install-source check. True only when installed via com.android.vending. */
    fun isInstalledFromPlayStore(ctx: Context): Boolean {
        return try {
            val pm = ctx.packageManager
            @Suppress("DEPRECATION")
            val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm.getInstallSourceInfo(ctx.packageName).installingPackageName
            } else {
                pm.getInstallerPackageName(ctx.packageName)
            }
            "com.android.vending".equals(installer, true)
        } catch (_: Exception) { false }
    }

    /** Update status of the server-advertised version. */
    @JvmStatic
    fun getUpdateStatus(info: UpdateInfo?): UpdateStatus {
        // 48 is the version code of this build
        if (info == null || info.versionCode <= 48) return UpdateStatus.NONE
        // For example, versionCode 50 with minVersionCode 49 is mandatory because 48 < 49;
        // versionCode 50 with minVersionCode 0 and mandatory false is only available; versionCode
        // 48 is none.
        val below = info.minVersionCode > 0 && 48 < info.minVersionCode
        if (info.mandatory || below) return UpdateStatus.MANDATORY
        return UpdateStatus.AVAILABLE
    }

    fun notifyUpdate(context: Context) {
        // The fetch blocks on the network, so call this from a background thread; on the main
        // thread the request throws, fetchUpdateInfo catches the exception and returns null, and
        // nothing is posted.
        val info = fetchUpdateInfo(null) ?: return
        if (getUpdateStatus(info) == UpdateStatus.NONE) return

        val prefs = context.getSharedPreferences("ixmedor_app", Context.MODE_PRIVATE)
        // Keeps one notification per version: if 52 is already stored, a server answer of 52 or
        // lower returns here.
        if (prefs.getInt("update_notified_code", 0) >= info.versionCode) return
        prefs.edit().putInt("update_notified_code", info.versionCode).apply()

        try {
            // API 33+ POST_NOTIFICATIONS runtime permission; silently drop when missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) !=
                    android.content.pm.PackageManager.PERMISSION_GRANTED) return
            }

            try {
                val mgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creates the channel only on first use, so later calls keep any settings the user
                // has changed.
                if (mgr.getNotificationChannel("ixmedor_updates") == null) {
                    val channel = NotificationChannel(
                        "ixmedor_updates",
                        "App updates",
                        NotificationManager.IMPORTANCE_DEFAULT,
                    ).apply { description = "A newer IxmeDor version is available" }
                    mgr.createNotificationChannel(channel)
                }
            } catch (_: Exception) { /* channel create failure is non-fatal */ }

            // FLAG_IMMUTABLE is required for pending intents on newer Android versions, and
            // FLAG_UPDATE_CURRENT updates an existing pending intent with the same request code
            // instead of keeping the old one.
            val piFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val contentIntent =
                PendingIntent.getActivity(context, 3, Intent(context, MainActivity::class.java), piFlags)

            val text = "IxmeDor ${info.versionName} is ready — tap to update."
            val mgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val note = Notification.Builder(context, "ixmedor_updates")
                .setSmallIcon(R.drawable.ic_stat_ixmedor)
                .setContentTitle("Update available")
                .setContentText(text)
                .setStyle(Notification.BigTextStyle().bigText(text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build()
            // Reusing a fixed id replaces any earlier update notification rather than stacking a
            // new one.
            mgr.notify(7710, note)
        } catch (_: Exception) { /* notification is non-fatal */ }
    }

    @JvmStatic
    fun fetchUpdateInfo(sessionCookie: String?): UpdateInfo? {
        var conn: HttpURLConnection? = null
        return try {
            // The cookie header is added only when the cookie is non-blank; the timeouts cap each
            // connect at 10 s and each read at 15 s.
            conn = (URL("https://updates.example/api/app-version").openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 10000
                readTimeout = 15000
                setRequestProperty("User-Agent", "IxmeDorApp")
                if (!sessionCookie.isNullOrBlank()) {
                    setRequestProperty("Cookie", sessionCookie)
                }
            }
            // A non-200 answer yields null, and the finally block still disconnects.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) return null
            val body = conn.inputStream.bufferedReader().use { it.readText() }
            parseUpdateInfo(body)
        } catch (_: Exception) { null } finally {
            try { conn?.disconnect() } catch (_: Exception) {}
        }
    }

    private fun parseUpdateInfo(payload: String): UpdateInfo? {
        return try {
            val json = JSONObject(payload)
            val versionCode = json.optInt("versionCode", -1)
            val versionName = json.optString("versionName", "")
            // Needs a positive versionCode and a non-blank versionName, otherwise null; malformed
            // JSON is caught and also gives null.
            if (versionCode <= 0 || versionName.isBlank()) return null
            val path = json.optString("path", "")
            val rawUrl = json.optString("url", "")
            // A path starting with "/" wins and is joined to the update host; otherwise an https
            // url is used as given, and anything else, including an http url, falls back to the
            // default download.
            val url = when {
                path.startsWith("/") -> "https://updates.example" + path
                rawUrl.startsWith("https://") -> rawUrl
                else -> "https://updates.example/ixmedor.apk"
            }
            UpdateInfo(
                versionCode, json.optInt("minVersionCode", 0),
                versionName, url,
                json.optString("notes", ""), json.optString("sha256", ""),
                json.optBoolean("mandatory", false),
            )
        } catch (_: Exception) { null }
    }
}
