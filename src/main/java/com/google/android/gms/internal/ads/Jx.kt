/*
 * Tracks the WebView's current page and decides for each navigation whether it stays in the
 * WebView. Payment hosts are cancelled and a notice is posted to the UI thread, trusted URIs load
 * in place, and everything else is handed to MainActivityTask and kept out of the WebView.
 */
package com.google.android.gms.internal.ads

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixmedor.app.MainActivity
import com.ixmedor.app.MainActivityTask
import workers.ConstraintWorkerRunnable

/**
 * The page client. It keeps the activity's currentUrl, which gates the bridge, hides the splash
 * once a page is up, shows the checkout-disabled notice for payment hosts instead of loading them,
 * and opens links off our own host outside the app: http(s) in a Custom Tab (mode 1), other
 * schemes in an external app (mode 2).
 */
class Jx(private val activity: MainActivity, private val kind: Int) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // Set on start as well as finish, so the value already names a page that is still loading.
        activity.currentUrl = url
    }

    override fun onPageFinished(view: WebView, url: String?) {
        activity.currentUrl = url
        activity.splash.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // The host is lowercased before the lookup, so an upper-case host still matches; a URI
        // with no host is looked up as an empty host.
        if ((uri.host ?: "").lowercase() in MainActivity.paymentHosts) {
            activity.runOnUiThread(ConstraintWorkerRunnable(25, activity))
            // Returning true cancels the WebView's own load.
            return true
        }
        if (activity.isTrustedUri(uri)) return false
        // The scheme is compared ignoring case, and a null scheme gives false, which picks mode 2.
        val isWebLink = uri.scheme.equals("https", true) || uri.scheme.equals("http", true)
        MainActivityTask(activity, uri.toString(), if (isWebLink) 1 else 2).run()
        return true
    }
}
