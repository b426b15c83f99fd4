// Stand-in for RxJava's ConsumerSingleObserver: hands a Single's value or error to two consumers unless disposed.
package io.reactivex.rxjava3.internal.observers;

import android.util.Log;
import app.rxfunctions.ValueConsumer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ConsumerSingleObserver implements SingleObserver, Disposable {
    private final ValueConsumer<Object> onSuccess;
    private final ValueConsumer<? super Throwable> onError;
    private volatile boolean disposed;

    public ConsumerSingleObserver(ValueConsumer<Object> onSuccess, ValueConsumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSuccess(Object value) {
        if (disposed) return;
        disposed = true;
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            // A throwing consumer is only logged; RxJava passes it to RxJavaPlugins.onError, which
            // by default hands it to the thread's uncaught exception handler.
            Log.e("RxJava", "onSuccess failed", e);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (disposed) return;
        disposed = true;
        try {
            onError.accept(error);
        } catch (Throwable e) {
            Log.e("RxJava", "onError failed", e);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
