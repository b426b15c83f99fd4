// Stand-in for RxJava's Flowable: a deferred sequence of values followed by completion or an error.
package io.reactivex.rxjava3.core;

import app.rxfunctions.ValueConsumer;

public abstract class Flowable {
    protected abstract void subscribeActual(ValueConsumer<Object> onNext, ValueConsumer<? super Throwable> onError, Runnable onComplete);

    public final void subscribe(ValueConsumer<Object> onNext, ValueConsumer<? super Throwable> onError, Runnable onComplete) {
        subscribeActual(onNext, onError, onComplete);
    }
}
