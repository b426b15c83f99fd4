// Stand-in for RxJava's SingleToFlowable: emits the Single's value then completes, or its error.
package io.reactivex.rxjava3.internal.operators.flowable;

import app.rxfunctions.ValueConsumer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class SingleToFlowable extends Flowable {
    private final Single source;
    private final int kind;

    public SingleToFlowable(Single source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(final ValueConsumer<Object> onNext, final ValueConsumer<? super Throwable> onError, final Runnable onComplete) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSuccess(Object value) {
                // Emits at once, without waiting for downstream demand, unlike RxJava, which holds
                // the value until requested.
                onNext.accept(value);
                onComplete.run();
            }

            @Override
            public void onError(Throwable error) {
                onError.accept(error);
            }
        });
    }
}
