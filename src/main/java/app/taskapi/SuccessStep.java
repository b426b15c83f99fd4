/*
 * Maps a successful result to a new task, so the chain can go on or fail from there.
 */
package app.taskapi;

// Continues a successful task with its result.
public interface SuccessStep<T, R> {
    PendingTask<R> onResult(T value);
}
