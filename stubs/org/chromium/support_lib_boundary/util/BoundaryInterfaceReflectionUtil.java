// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: castToSuppLibClass wraps an InvocationHandler in a proxy of the interface.
package org.chromium.support_lib_boundary.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaceReflectionUtil {
    private BoundaryInterfaceReflectionUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T castToSuppLibClass(Class<T> boundaryInterface, Object handler) {
        if (handler == null) {
            return null;
        }
        return (T) Proxy.newProxyInstance(BoundaryInterfaceReflectionUtil.class.getClassLoader(), new Class<?>[]{boundaryInterface},
                (InvocationHandler) handler);
    }
}
