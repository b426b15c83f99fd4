// Stand-in for the Play services Task: completes once with a value, an error or a cancel, and
// tells each listener on the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskResult<T> {
    public volatile boolean canceled;
    private boolean complete;
    private T value;
    private Exception error;
    private final List<CompletionListener> listeners = new ArrayList<>();

    public Exception getError() {
        return error;
    }

    /**
     * Returns the stored value even when it is null: before completion, after setError and after
     * cancel. Play services' Task.getResult throws in those cases instead.
     */
    public T getValue() {
        return value;
    }

    public boolean succeeded() {
        return complete && !canceled && error == null;
    }

    public TaskResult<T> addListener(CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }

    public void setValue(T value) {
        finish(value, null, false);
    }

    public void setError(Exception error) {
        finish(null, error, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(T value, Exception error, boolean cancel) {
        List<CompletionListener> toTell;
        synchronized (this) {
            if (complete) {
                return;
            }
            this.value = value;
            this.error = error;
            this.canceled = cancel;
            complete = true;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener l : toTell) {
            post(l);
        }
    }

    private void post(CompletionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSettingsResult(this));
    }
}
