/*
 * Presents a kotlinx coroutine Job as a Guava ListenableFuture, so Java callers can wait on it or
 * listen to it. The constructor creates the SettableFuture and then registers a
 * JobCompletionHandler that holds this object. Listeners, gets and cancels all act on underlying
 * rather than on the job. None of the methods here completes underlying, so its final value
 * depends on what the handler does with this object.
 */
package androidx.work;

import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.Job;

/**
 * Future view of a coroutine job; every call except isCancelled goes straight to the backing
 * future underlying.
 */
public final class JobListenableFuture implements ListenableFuture<Object> {
    /**
     * Public so the completion handler can reach it; isCancelled reads its value field directly.
     */
    public final SettableFuture underlying;

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        underlying.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return underlying.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return underlying.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return underlying.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Reads the stored value instead of delegating, and is true only when that value is an
        // AbstractFuture.Cancellation marker. Any other outcome gives false, including no outcome
        // yet.
        return underlying.value instanceof AbstractFuture.Cancellation;
    }

    @Override
    public final boolean isDone() {
        return underlying.isDone();
    }

    public JobListenableFuture(Job job) {
        SettableFuture future = new SettableFuture();
        this.underlying = future;
        // underlying is assigned before the handler is registered, because the handler gets this and may
        // run at once if the job has already finished.
        job.invokeOnCompletion(false, true, new JobCompletionHandler(this));
    }
}
