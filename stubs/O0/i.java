// Stand-in for androidx.webkit's JavaScript reply proxy: the support-library peer of a boundary reply proxy.
package O0;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class i {
    public final JsReplyProxyBoundaryInterface a;

    public i(JsReplyProxyBoundaryInterface a) {
        this.a = a;
    }

    public void postMessage(String message) {
        a.postMessage(message);
    }
}
