// Stand-in for a small androidx.webkit callable: kind 2 creates the reply-proxy peer for a boundary proxy.
package I2;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class m_2 implements Callable<Object> {
    private final Object target;
    private final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 2) {
            return new androidx.webkit.internal.JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) target);
        }
        return target;
    }
}
