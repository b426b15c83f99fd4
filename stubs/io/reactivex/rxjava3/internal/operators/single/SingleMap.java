// Stand-in for RxJava's SingleMap: passes the source's value through the mapper.
package io.reactivex.rxjava3.internal.operators.single;

import app.rxfunctions.ValueMapper;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class SingleMap extends Single {
    private final Single source;
    private final ValueMapper<Object, Object> mapper;
    private final int kind;

    public SingleMap(Single source, ValueMapper<Object, Object> mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(final SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSuccess(Object value) {
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                // A null mapped value is passed on here; RxJava signals a NullPointerException
                // instead.
                observer.onSuccess(mapped);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
