// Stand-in for androidx.webkit's WebViewCompat (web message listeners) under its obfuscated name. The
// platform WebView has no support-library provider, so the web message listener is unsupported.
package webkit;

import android.webkit.WebView;

import java.util.Set;

import webkitfeatures.WebViewFeatures;

public final class WebViewMessaging {
    private WebViewMessaging() {}

    public static final class Provider {
        public Object delegate;
    }

    public static void addWebMessageListener(WebView webView, String name, Set<String> allowedOrigins, MessageListener listener) {
        throw WebViewFeatures.unsupportedOperation();
    }

    public static Provider getProvider(WebView webView) {
        throw WebViewFeatures.unsupportedOperation();
    }
}
