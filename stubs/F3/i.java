// Stand-in for androidx.webkit's WebViewProviderFactory: statics, supported features (r) and per-WebView providers.
package F3;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface i {
    StaticsBoundaryInterface getStatics();

    String[] r();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
