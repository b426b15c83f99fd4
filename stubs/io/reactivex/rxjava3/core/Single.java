// Stand-in for RxJava's Single: a deferred single value.
package io.reactivex.rxjava3.core;

import java.util.concurrent.Executor;

public abstract class Single {
    protected abstract void subscribeActual(SingleObserver observer);

    public final void subscribe(SingleObserver observer) {
        // No null check or onSubscribe call, unlike RxJava's Single.subscribe.
        subscribeActual(observer);
    }

    // Subscribes to this source on the executor.
    public final Single subscribeOn(final Executor executor) {
        final Single source = this;
        return new Single() {
            @Override
            protected void subscribeActual(final SingleObserver observer) {
                executor.execute(() -> source.subscribe(observer));
            }
        };
    }
}
