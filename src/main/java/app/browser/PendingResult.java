/*
 * Tracks two one-way flags. detach and sendResult each throw when misused, and subclasses do the
 * actual sending in onResultSent.
 */
package app.browser;

// A media-browser result that must be sent, or detached to be sent later, exactly once.
public class PendingResult {
    public final Object debug;
    public int flags;
    private boolean detachCalled;
    private boolean sendResultCalled;

    public PendingResult(Object debug) {
        this.debug = debug;
    }

    public void detach() {
        if (detachCalled) throw new IllegalStateException("detach() called when detach() had already been called for: " + debug);
        if (sendResultCalled) throw new IllegalStateException("detach() called when sendResult() had already been called for: " + debug);
        detachCalled = true;
    }

    public void sendResult(Object result) {
        // Calling sendResult after detach is allowed; only a second send throws.
        if (sendResultCalled) throw new IllegalStateException("sendResult() called when either sendResult() or sendError() had already been called for: " + debug);
        // The flag is set before the hook runs, so a hook that throws still counts as sent.
        sendResultCalled = true;
        onResultSent(result);
    }

    public boolean isDone() {
        return detachCalled || sendResultCalled;
    }

    /**
     * Does nothing by default.
     */
    protected void onResultSent(Object result) {
    }
}
