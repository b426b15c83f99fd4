/*
 * The step receives the whole task, so it must check isSuccessful before calling getResult.
 */
package app.taskapi;

// Continues a task once it has completed, successfully or not.
public interface CompletionStep<T, R> {
    R onTaskComplete(PendingTask<T> task);
}
