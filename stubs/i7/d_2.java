// Stand-in for a Room Flowable: on subscribe runs the query once and emits its result.
package i7;

import app.rxfunctions.ValueConsumer;
import io.reactivex.rxjava3.core.Flowable;
import java.util.concurrent.Callable;

public class d_2 extends Flowable {
    private final Callable<?> query;

    public d_2(Callable<?> query) {
        this.query = query;
    }

    @Override
    protected void subscribeActual(ValueConsumer<Object> onNext, ValueConsumer<? super Throwable> onError, Runnable onComplete) {
        Object value;
        try {
            value = query.call();
        } catch (Exception e) {
            onError.accept(e);
            return;
        }
        if (value != null) {
            onNext.accept(value);
        }
    }
}
