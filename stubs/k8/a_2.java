// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: f wraps an InvocationHandler in a proxy of the interface.
package k8;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T f(Class<T> boundaryInterface, Object handler) {
        if (handler == null) {
            return null;
        }
        return (T) Proxy.newProxyInstance(a_2.class.getClassLoader(), new Class<?>[]{boundaryInterface},
                (InvocationHandler) handler);
    }
}
