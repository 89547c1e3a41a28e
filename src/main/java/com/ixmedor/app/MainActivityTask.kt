/*
 * Runs one of three jobs chosen by mode. Mode 1 opens url in a Custom Tab, falling back to a plain
 * view intent and then the app's own WebView. Mode 0 asks the server whether to show ads, sending
 * url as the Cookie header, and passes the answer to the ad controller on the UI thread. Any other
 * mode opens url externally and marks the activity to reload when it resumes.
 */
package com.ixmedor.app

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class MainActivityTask(
    private val activity: MainActivity,
    private val url: String?,
    private val mode: Int
) : Runnable {

    /** Entitlement check (mode 0); [url] carries the session cookie. */
    constructor(url: String?, activity: MainActivity) : this(activity, url, 0)

    override fun run() {
        when (mode) {
            1 -> {
                try {
                    CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
                } catch (_: Exception) {
                    // No Custom-Tabs-capable browser, or it refused the
                    // launch: fall back to a plain ACTION_VIEW.
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (_: Exception) {
                        // Last resort: load it in our own WebView.
                        try {
                            // A null url makes url!! throw, which the empty catch swallows, so
                            // nothing opens.
                            activity.webView.loadUrl(url!!)
                        } catch (_: Exception) {
                        }
                    }
                }
            }
            0 -> {
                val show = try {
                    val conn = URL("https://app-server.example" + "/api/entitlement")
                        .openConnection() as HttpURLConnection
                    try {
                        conn.requestMethod = "GET"
                        conn.connectTimeout = 10_000
                        conn.readTimeout = 15_000
                        conn.setRequestProperty("User-Agent", "IxmeDorApp")
                        if (!url.isNullOrBlank()) {
                            conn.setRequestProperty("Cookie", url)
                        }
                        val code = conn.responseCode
                        // errorStream may be null, so the read is null-safe and body then stays
                        // null.
                        val stream = if (code in 200..299) conn.inputStream else conn.errorStream
                        val body = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
                        // A 200 reads show_ads, defaulting to false when the field is missing; 401
                        // shows ads; any other code gives false. A 200 body that is not a JSON
                        // object throws and lands in the outer catch, which also gives false.
                        when (code) {
                            200 -> JSONObject(body ?: "").optBoolean("show_ads", false)
                            401 -> true
                            else -> false
                        }
                    } finally {
                        try {
                            conn.disconnect()
                        } catch (_: Exception) {
                        }
                    }
                } catch (_: Exception) {
                    false
                }
                // setVisible changes view visibility, so it is posted to the UI thread.
                activity.runOnUiThread { activity.adController.setVisible(show) }
            }
            else -> {
                try {
                    // The flag is set before launching so it is in place when the activity
                    // resumes. It is cleared if the launch throws, because nothing external
                    // opened.
                    activity.reloadOnResume = true
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (_: Exception) {
                    activity.reloadOnResume = false
                    try {
                        activity.webView.loadUrl(url!!)
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }
}
