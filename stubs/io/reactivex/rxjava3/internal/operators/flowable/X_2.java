// Stand-in for an RxJava Flowable source picked by kind; kind -1 (the only one used) is the empty flow.
package io.reactivex.rxjava3.internal.operators.flowable;

import app.rxfunctions.ValueConsumer;
import io.reactivex.rxjava3.core.Flowable;

public final class X_2 extends Flowable {
    private final int kind;

    public X_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(ValueConsumer<Object> onNext, ValueConsumer<? super Throwable> onError, Runnable onComplete) {
        onComplete.run();
    }
}
