// Stand-in for androidx SettableFuture: c holds the outcome (value, Failure, or a_2 when cancelled).
package Y0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class k_2 {
    private static final Object PENDING = new Object();

    public volatile Object c = PENDING;
    private final List<Runnable> listeners = new ArrayList<>();

    /** A failed outcome. */
    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public void a(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (c == PENDING) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable t) {
        return complete(new Failure(t));
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new a_2(mayInterruptIfRunning));
    }

    private boolean complete(Object outcome) {
        List<Runnable> run;
        synchronized (this) {
            if (c != PENDING) {
                return false;
            }
            c = outcome;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    public boolean isDone() {
        return c != PENDING;
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (c == PENDING) {
            wait();
        }
        return outcome();
    }

    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (c == PENDING) {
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
        if (c instanceof a_2) {
            throw new CancellationException("Task was cancelled.");
        }
        if (c instanceof Failure) {
            throw new ExecutionException(((Failure) c).cause);
        }
        return c;
    }
}
