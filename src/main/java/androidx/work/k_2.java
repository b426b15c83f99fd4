package androidx.work;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.W_2;

/**
 * Future view of a coroutine job; every call except isCancelled goes straight to the backing
 * future c.
 */
public final class k_2 implements h4.s_2 {
    public final Y0.k_2 c;

    @Override
    public final void a(Runnable runnable, Executor executor) {
        c.a(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return c.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return c.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return c.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return c.c instanceof Y0.a_2;
    }

    @Override
    public final boolean isDone() {
        return c.isDone();
    }

    public k_2(W_2 job) {
        Y0.k_2 future = new Y0.k_2();
        this.c = future;
        // c is assigned before the handler is registered, because the handler gets this and may
        // run at once if the job has already finished.
        job.D(false, true, new j_2(this));
    }
}
