// Stand-in for RxJava's Flowable: a deferred sequence of values followed by completion or an error.
package io.reactivex.rxjava3.core;

import app.rxfunctions.ValueConsumer;
import java.util.concurrent.atomic.AtomicBoolean;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class Flowable {
    protected abstract void subscribeActual(ValueConsumer<Object> onNext, ValueConsumer<? super Throwable> onError, Runnable onComplete);

    public final void subscribe(ValueConsumer<Object> onNext, ValueConsumer<? super Throwable> onError, Runnable onComplete) {
        subscribeActual(onNext, onError, onComplete);
    }

    // subscribe(Subscriber): the first request starts this source; nothing is delivered after cancel.
    public final void subscribe(Subscriber<Object> subscriber) {
        AtomicBoolean started = new AtomicBoolean(), cancelled = new AtomicBoolean();
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
                // The amount n is ignored: the first request starts the source and every value is
                // delivered, while RxJava sends no more than requested.
                if (!started.getAndSet(true)) {
                    subscribe(v -> { if (!cancelled.get()) subscriber.onNext(v); },
                            e -> { if (!cancelled.get()) subscriber.onError(e); },
                            () -> { if (!cancelled.get()) subscriber.onComplete(); });
                }
            }

            @Override
            public void cancel() {
                cancelled.set(true);
            }
        });
    }
}
