// Stand-in for RxJava's CompletablePeek: runs onComplete / onError side actions, then passes the outcome on.
package io.reactivex.rxjava3.internal.operators.completable;

import app.rxfunctions.ValueConsumer;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class CompletablePeek extends Completable {
    private final Completable source;
    private final Runnable onComplete;
    private final ValueConsumer<? super Throwable> onError;

    public CompletablePeek(Completable source, Runnable onComplete, ValueConsumer<? super Throwable> onError) {
        this.source = source;
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                try {
                    onComplete.run();
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                try {
                    onError.accept(error);
                } catch (Throwable e) {
                    // RxJava passes a CompositeException of both errors downstream here; this stub
                    // attaches the second as suppressed and passes the first.
                    error.addSuppressed(e);
                }
                observer.onError(error);
            }
        });
    }
}
