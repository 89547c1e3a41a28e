// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener under its obfuscated name.
package webkit;

public interface MessageListener {
}
