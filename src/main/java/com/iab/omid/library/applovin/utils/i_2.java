/*
 * Registers and removes named web-message listeners on a WebView through the WebViewMessaging and
 * WebViewFeatures helpers.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import webkit.MessageListener;
import webkit.WebViewMessaging;
import webkitfeatures.WebViewFeatures;

public class i_2 {
    public void a(WebView webview, String name, Set<String> allowedOrigins, MessageListener listener) {
        WebViewMessaging.addWebMessageListener(webview, name, allowedOrigins, listener);
    }

    /**
     * Removal throws whatever WebViewFeatures.unsupportedOperation() returns when the
     * web-message-listener feature is unsupported; otherwise it casts the provider's delegate to
     * the Chromium boundary interface and removes the listener by name.
     */
    public void a(WebView webView, String name) {
        if (!WebViewFeatures.webMessageListener.isSupported()) {
            throw WebViewFeatures.unsupportedOperation();
        }
        ((WebViewProviderBoundaryInterface) WebViewMessaging.getProvider(webView).delegate).removeWebMessageListener(name);
    }
}
