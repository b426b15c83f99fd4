// Stand-in for the WebView message-listener adapter handed to the support-library boundary.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class g_2 implements InvocationHandler {
    public final Object holder;
    public final int kind;

    public g_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
