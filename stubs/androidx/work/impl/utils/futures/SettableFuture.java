// Stand-in for androidx SettableFuture: value holds the outcome (value, Failure, or Cancellation when cancelled).
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFuture extends AbstractFuture {
    private static final Object PENDING = new Object();

    public volatile Object value = PENDING;
    private final List<Runnable> listeners = new ArrayList<>();

    /** A failed outcome. */
    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == PENDING) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    public boolean set(Object value) {
        return complete(value);
    }

    /**
     * A null cause is accepted here, unlike the library's setException, which throws
     * NullPointerException for it.
     */
    public boolean setException(Throwable t) {
        return complete(new Failure(t));
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    private boolean complete(Object outcome) {
        List<Runnable> run;
        synchronized (this) {
            if (value != PENDING) {
                return false;
            }
            value = outcome;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        // An executor that throws here stops the remaining listeners and the exception escapes
        // complete(); the library instead catches and logs a listener executor's RuntimeException
        // and goes on with the rest.
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    public boolean isDone() {
        return value != PENDING;
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == PENDING) {
            wait();
        }
        return outcome();
    }

    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == PENDING) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    // A failure is thrown as the checked ExecutionException that Future callers expect.
    private Object outcome() throws ExecutionException {
        if (value instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        return value;
    }
}
