// Stand-in for the WebView support-library provider lookup: one provider per WebView, whose boundary keeps the
// web message listeners by JS object name (a page's postMessage to that object calls the listener).
package webviewcompat;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviders {
    private static final Map<WebView, Provider> providers = new WeakHashMap<>();

    public static synchronized Provider providerFor(WebView webView) {
        return providers.computeIfAbsent(webView, Provider::new);
    }

    public static class Provider implements WebViewProviderBoundaryInterface {
        public final WebView webView;
        public final Object boundary = this;
        public final Map<String, InvocationHandler> listeners = new HashMap<>();

        public Provider(WebView webView) {
            this.webView = webView;
        }

        /**
         * allowedOriginRules is ignored here. The real WebView calls the listener only for frames
         * whose origin matches those rules.
         */
        @Override
        public void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener) {
            listeners.put(jsObjectName, listener);
        }

        @Override
        public void removeWebMessageListener(String jsObjectName) {
            listeners.remove(jsObjectName);
        }
    }
}
