// Stand-in for androidx.webkit's feature table: WEB_MESSAGE_ARRAY_BUFFER is the array-buffer message feature, isSupportedByWebView() whether WebView has it.
package androidx.webkit.internal;

public class WebViewFeatureInternal {
    // No support-library WebView provider is present, so the feature reads as unsupported.
    public static final WebViewFeatureInternal WEB_MESSAGE_ARRAY_BUFFER = new WebViewFeatureInternal("WEB_MESSAGE_ARRAY_BUFFER", false);

    public final String name;
    private final boolean supported;

    WebViewFeatureInternal(String name, boolean supported) {
        this.name = name;
        this.supported = supported;
    }

    public boolean isSupportedByWebView() {
        return supported;
    }
}
