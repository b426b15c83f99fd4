/*
 * An immutable outcome holder: a task succeeds whenever exception is null, whatever its result is.
 */
package app.taskapi;

// A finished task: successful with a result, or failed with an exception.
public class PendingTask<T> {
    private final T result;
    private final Exception exception;

    public PendingTask(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        // A failed task throws here with its exception as the cause. new PendingTask<>(null,
        // e).getResult() throws, while a null result with no exception returns null.
        if (exception != null) throw new IllegalStateException("Task failed", exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
