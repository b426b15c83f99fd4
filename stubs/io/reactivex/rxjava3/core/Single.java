// Stand-in for RxJava's Single: a deferred single value; e = subscribeOn, c = subscribe.
package io.reactivex.rxjava3.core;

import java.util.concurrent.Executor;

public abstract class Single {
    protected abstract void subscribeActual(SingleObserver observer);

    public final void c(SingleObserver observer) {
        subscribeActual(observer);
    }

    // Subscribes to this source on the executor.
    public final Single e(final Executor executor) {
        final Single source = this;
        return new Single() {
            @Override
            protected void subscribeActual(final SingleObserver observer) {
                executor.execute(() -> source.c(observer));
            }
        };
    }
}
