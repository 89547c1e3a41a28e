/*
 * Two Robolectric tests. One passes a_2.a a series of strings that differ only in scheme, plus
 * null. The other checks that a_2.a on a WebView leaves its installed WebViewClient in place, and
 * that i_2.a with the session-service name throws UnsupportedOperationException.
 */
package com.iab.omid.library.applovin.webviewclient;

import static org.junit.Assert.*;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.applovin.utils.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OmidWebViewTest {
    @Test
    public void onlyOmidNativeUrlsAreHandled() {
        // The second input shares the first input's prefix but not its whole scheme, so a bare
        // prefix test could not yield false for it.
        assertTrue(a_2.a("omid-native://x"));
        assertFalse(a_2.a("omid-nativex://x"));
        assertFalse(a_2.a("https://x"));
        // The cast selects the String overload; a bare null would also fit the WebView overload
        // and would not compile.
        assertFalse(a_2.a((String) null));
    }

    @Test
    public void webViewKeepsItsClientAndListenerRemovalNeedsTheFeature() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewClient client = new WebViewClient();
        webView.setWebViewClient(client);
        a_2.a(webView);
        // The client installed before the call must still be the one installed after it.
        assertSame(client, webView.getWebViewClient());
        assertThrows(UnsupportedOperationException.class, () -> new i_2().a(webView, "omidJsSessionService"));
    }
}
