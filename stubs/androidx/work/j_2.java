// Stand-in for WorkManager's JobListenableFuture completion handler: mirrors the job's end into the future.
package androidx.work;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1<Throwable, Unit> {
    private final k_2 future;

    public j_2(k_2 future) {
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            future.c.set(null);
        } else if (cause instanceof CancellationException) {
            future.c.cancel(true);
        } else {
            future.c.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
