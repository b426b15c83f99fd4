// Stand-in for the WebView message-listener adapter handed to the support-library boundary: kind 1 passes the
// boundary's calls to the holder's listener through its adapter (app.bridge.TypedDelegate).
package com.facebook.ads.internal.dynamicloading;

import app.bridge.TypedDelegate;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import webkitinternal.ListenerHolder;

public class g_2 implements InvocationHandler {
    public final Object holder;
    public final int kind;

    public g_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return kind == 1 ? method.invoke(new TypedDelegate(((ListenerHolder) holder).listener, 0), args) : null;
    }
}
