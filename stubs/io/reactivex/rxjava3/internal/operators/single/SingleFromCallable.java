// Stand-in for RxJava's SingleFromCallable: calls the callable on subscribe; a null result is an error.
package io.reactivex.rxjava3.internal.operators.single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.concurrent.Callable;

public final class SingleFromCallable extends Single {
    private final Callable<?> callable;
    private final int kind;

    public SingleFromCallable(Callable<?> callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Object value;
        try {
            value = callable.call();
        } catch (Throwable e) {
            observer.onError(e);
            return;
        }
        if (value == null) {
            observer.onError(new NullPointerException("The callable returned a null value"));
        } else {
            observer.onSuccess(value);
        }
    }
}
