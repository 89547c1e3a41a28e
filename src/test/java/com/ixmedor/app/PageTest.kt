/*
 * Robolectric tests for the page handling in MainActivity. The WebViewClient lets the bridge
 * answer only after the app's page finishes loading. It keeps same-site links in the WebView,
 * blocks checkout links with a toast and a script call, and sends other links to outside apps.
 * Custom-scheme deep links map to server pages, and Back works through the overlay, then history,
 * then finishes the activity. The request helper fills in fixed main-frame GET values so that
 * shouldOverrideUrlLoading can be called directly.
 */
package com.ixmedor.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PageTest {
    /**
     * The launch URL with its version query parameters, which a reload on resume returns to.
     */
    private val home = "https://app-server.example/m?appv=1.5.13&appd=2026-10-12&appc=48"

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun pageClientGatesTheBridgeAndRoutesLinks() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val web = activity.webView
        val client = shadowOf(web).webViewClient
        shadowOf(activity).nextStartedActivity // the launch's permission request
        activity.adDiagnostics = "diag"
        // When a page from another host finishes, adDiag stays empty. Only after the app's page
        // starts and finishes does the bridge answer, and by then the splash is hidden.
        client.onPageFinished(web, "https://elsewhere.example/")
        assertEquals("", activity.Bridge().adDiag())
        client.onPageStarted(web, "https://app-server.example/m", null)
        client.onPageFinished(web, "https://app-server.example/m")
        assertEquals("diag", activity.Bridge().adDiag())
        assertEquals(View.GONE, activity.splash.visibility)

        // false means the WebView loads the same-site link itself; true means the client has
        // handled the link.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://app-server.example/races")))
        // A checkout link is consumed: a toast is shown, a script naming __mkCheckoutDisabled
        // runs, and no activity is started.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://checkout.stripe.com/pay")))
        assertEquals("Subscription management is handled outside the app.", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("__mkCheckoutDisabled"))
        assertNull(shadowOf(activity).nextStartedActivity)

        // An https link to another host opens through an intent carrying that URI and leaves
        // reloadOnResume false. A mailto link opens with ACTION_VIEW and sets it to true.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://news.example/story")))
        assertEquals(Uri.parse("https://news.example/story"), shadowOf(activity).nextStartedActivity.data)
        assertFalse(activity.reloadOnResume)
        assertTrue(client.shouldOverrideUrlLoading(web, request("mailto:help@app-server.example")))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.reloadOnResume)

        // One resume uses up reloadOnResume. The first pause and resume reload the home URL over
        // the current page, and the second leaves the page alone.
        web.loadUrl("https://app-server.example/elsewhere")
        controller.pause().resume()
        assertEquals(home, shadowOf(web).lastLoadedUrl)
        web.loadUrl("https://app-server.example/elsewhere")
        controller.pause().resume()
        assertEquals("https://app-server.example/elsewhere", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun deepLinksLoadTheirPageAndBlankOnesNothing() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ixmedor://auth?t=a%26b"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val web = shadowOf(controller.get().webView)
        // A t parameter maps to the app-token page with its encoding kept, so %26 stays one value
        // instead of splitting the query.
        assertEquals("https://app-server.example/auth/app-token?t=a%26b", web.lastLoadedUrl)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ixmedor://auth?e=x%20y")))
        // An e parameter becomes the google query value on the home path, and its %20 also passes
        // through unchanged.
        assertEquals("https://app-server.example/m?google=x%20y", web.lastLoadedUrl)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ixmedor://auth?t=%20")))
        // A t holding only a space counts as blank, so nothing loads and the previous URL remains.
        assertEquals("https://app-server.example/m?google=x%20y", web.lastLoadedUrl)
    }

    @Test
    fun backClosesTheOverlayThenGoesBackThenLeaves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = shadowOf(activity.webView)
        activity.currentUrl = "https://app-server.example/m"
        // setOverlay acts only for the app's page, which is why currentUrl is set first.
        activity.Bridge().setOverlay(true)
        activity.onBackPressed()
        // Back first asks the page through a script to close its overlay; a reply of true clears
        // overlayOpen.
        assertTrue(web.lastEvaluatedJavascript.contains("__mkCloseOverlay"))
        web.lastEvaluatedJavascriptCallback.onReceiveValue("true")
        assertFalse(activity.overlayOpen)

        activity.overlayOpen = true
        web.setCanGoBack(true)
        activity.onBackPressed()
        // A reply of false, with history available, falls back to a single goBack, and the
        // activity keeps running.
        web.lastEvaluatedJavascriptCallback.onReceiveValue("false")
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)

        activity.overlayOpen = false
        web.setCanGoBack(false)
        // With no overlay and no history, Back finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
