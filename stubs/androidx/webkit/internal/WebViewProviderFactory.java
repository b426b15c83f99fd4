// Stand-in for androidx.webkit's WebViewProviderFactory: statics, supported features (getWebViewFeatures) and per-WebView providers.
package androidx.webkit.internal;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {
    StaticsBoundaryInterface getStatics();

    String[] getWebViewFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
