// Stand-in for the WebView support-library feature check: the WebView here (webviewcompat.WebViewProviders) offers
// web message listeners only.
package webfeature;

public final class FeatureSupport {
    /**
     * Gives a fixed answer by name, whereas the support library asks the installed WebView.
     */
    public static boolean isSupported(String feature) {
        return "WEB_MESSAGE_LISTENER".equals(feature);
    }
}
