/*
 * Two static helpers: one wraps a WebView's existing client in a b_2 when the c_2 check on g's
 * value passes, and the other recognises omid-native URLs and hands them to j_2.b.
 */
package com.iab.omid.library.applovin.webviewclient;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.applovin.attestation.c_2;
import com.iab.omid.library.applovin.internal.g;
import com.iab.omid.library.applovin.internal.j_2;

public class a_2 {
    public static void a(WebView view) {
        if (c_2.a(g.b().a()).b()) {
            // The current client is read first so that the b_2 is built around it.
            WebViewClient webViewClient = view.getWebViewClient();
            view.setWebViewClient(new b_2(webViewClient));
        }
    }

    /**
     * Returns true only when the string starts with omid-native and also parses to exactly that
     * scheme, so a prefix like omid-nativex gives false; null and any exception from parsing or
     * from j_2.b also give false.
     */
    public static boolean a(String url) {
        try {
            if (url != null && url.startsWith("omid-native")) {
                Uri uri = Uri.parse(url);
                if ("omid-native".equals(uri.getScheme())) {
                    j_2.b(uri);
                    return true;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }
}
