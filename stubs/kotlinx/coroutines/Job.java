// Stand-in for a kotlinx coroutine Job: completes once; invokeOnCompletion registers a completion handler.
package kotlinx.coroutines;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Job {
    private static final Object ACTIVE = new Object();

    private Object state = ACTIVE;
    private final List<Function1<Throwable, Unit>> handlers = new ArrayList<>();

    /** Runs the handler with the cause (null on success) when done; at once if already done and invokeImmediately. */
    public Object invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<Throwable, Unit> handler) {
        Throwable cause;
        synchronized (this) {
            if (state == ACTIVE) {
                handlers.add(handler);
                // Returns the handler itself rather than a DisposableHandle, so registration can't
                // be undone, and onCancelling is ignored.
                return handler;
            }
            cause = (Throwable) state;
        }
        if (invokeImmediately) {
            handler.invoke(cause);
        }
        return handler;
    }

    public void complete(Throwable cause) {
        List<Function1<Throwable, Unit>> run;
        synchronized (this) {
            if (state != ACTIVE) {
                return;
            }
            state = cause;
            run = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1<Throwable, Unit> h : run) {
            h.invoke(cause);
        }
    }

    public void cancel() {
        complete(new CancellationException("Job was cancelled"));
    }
}
