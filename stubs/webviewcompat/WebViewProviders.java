// Stand-in for the WebView support-library provider lookup: no support-library boundary exists here.
package webviewcompat;

import android.webkit.WebView;

public final class WebViewProviders {
    public static Provider providerFor(WebView webView) {
        return new Provider(webView);
    }

    public static class Provider {
        public final WebView webView;
        public final Object boundary = null;

        public Provider(WebView webView) {
            this.webView = webView;
        }
    }
}
