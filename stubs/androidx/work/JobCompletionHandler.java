// Stand-in for WorkManager's JobListenableFuture completion handler: mirrors the job's end into the future.
package androidx.work;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobCompletionHandler implements Function1<Throwable, Unit> {
    private final JobListenableFuture future;

    public JobCompletionHandler(JobListenableFuture future) {
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            future.underlying.set(null);
        } else if (cause instanceof CancellationException) {
            future.underlying.cancel(true);
        } else {
            future.underlying.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
