// Stand-in for kotlinx CancellableContinuationImpl: resumeWith resumes with a result, cancel cancels.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public class CancellableContinuationImpl<T> {
    private final Continuation<? super T> delegate;
    private boolean resumed;

    public CancellableContinuationImpl(Continuation<? super T> delegate) {
        this.delegate = delegate;
    }

    /** Resumes once with a value or a kotlin.Result failure; later calls are ignored. */
    public void resumeWith(Object result) {
        synchronized (this) {
            if (resumed) {
                // A second resume is ignored here; kotlinx throws IllegalStateException unless the
                // continuation was cancelled.
                return;
            }
            resumed = true;
        }
        delegate.resumeWith(result);
    }

    /** Cancels (resumes with a CancellationException); false when already resumed. */
    public boolean cancel(Throwable cause) {
        synchronized (this) {
            if (resumed) {
                return false;
            }
        }
        CancellationException ce = new CancellationException("Continuation cancelled");
        if (cause != null) {
            ce.initCause(cause);
        }
        resumeWith(kotlin.ResultKt.createFailure(ce));
        return true;
    }
}
