// Stand-in for the Mobile Ads SDK's signal generator: holds the webview-init retry state
// (S = succeeded, T = attempts) and answers signal queries with an already-completed future.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class j_2 {
    /** Event-reporting target handed to the ad event logger. */
    public com.google.android.gms.internal.ads.ql B = new com.google.android.gms.internal.ads.ql();
    public Context s;
    public final AtomicBoolean S = new AtomicBoolean(false);
    public final AtomicInteger T = new AtomicInteger(0);

    public j_2(Context context) {
        this.s = context;
    }

    public int initAttempts;

    /** Retries the webview initialisation; the stand-in has no webview, so it only counts the attempt. */
    public void Q4() {
        initAttempts++;
    }

    public Query O4(Context context, Object request, String format, Object a, Object b, int type, Object c, Bundle extras, Object d) {
        return new Query();
    }

    public static final class Query {
        public final Pending b = new Pending();
    }

    public static final class Pending {
        /** No signals are collected: the future is already done with a null value. */
        public Object e() {
            return new ListenableFuture<Object>() {
                @Override
                public void addListener(Runnable runnable, Executor executor) {
                    executor.execute(runnable);
                }

                @Override
                public boolean cancel(boolean mayInterrupt) {
                    return false;
                }

                @Override
                public Object get() {
                    return null;
                }

                @Override
                public Object get(long timeout, TimeUnit unit) {
                    return null;
                }

                @Override
                public boolean isCancelled() {
                    return false;
                }

                @Override
                public boolean isDone() {
                    return true;
                }
            };
        }
    }
}
