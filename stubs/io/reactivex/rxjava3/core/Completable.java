// Stand-in for RxJava's Completable: a deferred action reporting completion or failure.
package io.reactivex.rxjava3.core;

import java.util.concurrent.Executor;

public abstract class Completable {
    protected abstract void subscribeActual(CompletableObserver observer);

    public final void subscribe(CompletableObserver observer) {
        // Calls subscribeActual directly, with no null check and no onSubscribe, unlike RxJava,
        // which rejects a null observer.
        subscribeActual(observer);
    }

    // Subscribes to this source on the executor.
    public final Completable subscribeOn(final Executor executor) {
        final Completable source = this;
        return new Completable() {
            @Override
            protected void subscribeActual(final CompletableObserver observer) {
                executor.execute(() -> source.subscribe(observer));
            }
        };
    }

    // Delivers the outcome on the executor.
    public final Completable observeOn(final Executor executor) {
        final Completable source = this;
        return new Completable() {
            @Override
            protected void subscribeActual(final CompletableObserver observer) {
                source.subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        executor.execute(observer::onComplete);
                    }

                    @Override
                    public void onError(Throwable error) {
                        executor.execute(() -> observer.onError(error));
                    }
                });
            }
        };
    }
}
