/*
 * Shares overlayOpen with MainActivity: a() clears it once the page reports its overlay closed,
 * and handleOnBackPressed reads it to choose between asking the page and normal navigation.
 */
package androidx.fragment.app

import base.BackCallback
import com.ixmedor.app.MainActivity
import com.ixmedor.app.WebBackCallback
import kotlin.jvm.internal.Ref

/**
 * The page's back handler: while the page has an overlay open it asks the page to close it (the
 * answer goes to WebBackCallback), else it goes back in the WebView's history, else it lets the
 * default back run.
 */
class s_2(@JvmField val e: MainActivity) : BackCallback() {

    /** The page closed its overlay. */
    fun a() {
        e.overlayOpen = false
    }

    fun b(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun handleOnBackPressed() {
        val web = e.webView
        if (e.overlayOpen) {
            web.evaluateJavascript(
                "window.__mkCloseOverlay ? window.__mkCloseOverlay() : false",
                WebBackCallback(Ref.BooleanRef(), this, web.canGoBack()))
        } else if (web.canGoBack()) {
            web.goBack()
        } else {
            // Disabling first makes the dispatcher pass this press on rather than hand it back
            // here; re-enabling after keeps later presses coming here.
            b(false)
            e.onBackPressedDispatcher.onBackPressed()
            b(true)
        }
    }
}
