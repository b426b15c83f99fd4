// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl: the support-library peer of a boundary reply proxy.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class JavaScriptReplyProxyImpl {
    public final JsReplyProxyBoundaryInterface a;

    public JavaScriptReplyProxyImpl(JsReplyProxyBoundaryInterface a) {
        this.a = a;
    }

    public void postMessage(String message) {
        a.postMessage(message);
    }
}
