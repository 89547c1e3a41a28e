// Stand-in for androidx.webkit's WebViewFeature under its obfuscated name: the platform WebView has no
// support-library provider, so the web message listener feature is unsupported.
package webkitfeatures;

public final class WebViewFeatures {
    public static final Feature webMessageListener = new Feature();

    private WebViewFeatures() {}

    public static final class Feature {
        public boolean isSupported() {
            return false;
        }
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
