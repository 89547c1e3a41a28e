// Stand-in for OMID's (AppLovin build) wrapping WebViewClient under its obfuscated name: handles
// omid-native URLs and hands everything else to the wrapped client.
package com.iab.omid.library.applovin.webviewclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class b_2 extends WebViewClient {
    private final WebViewClient client;

    public b_2(WebViewClient client) {
        this.client = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return a_2.a(request.getUrl().toString()) || (client != null && client.shouldOverrideUrlLoading(view, request));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (client != null) client.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (client != null) client.onPageFinished(view, url);
    }
}
