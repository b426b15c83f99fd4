// Stand-in for a task completion source: holds the result once set.
package tasks;

public class TaskSource {
    private Object result;
    private boolean complete;

    /**
     * Answers false once complete, as TaskCompletionSource.trySetResult does; the library's
     * setResult throws instead.
     */
    public synchronized boolean setResult(Object value) {
        if (complete) {
            return false;
        }
        result = value;
        complete = true;
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
