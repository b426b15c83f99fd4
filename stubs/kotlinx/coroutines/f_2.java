// Stand-in for kotlinx CancellableContinuationImpl: e resumes with a result, p cancels.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public class f_2<T> {
    private final Continuation<? super T> delegate;
    private boolean resumed;

    public f_2(Continuation<? super T> delegate) {
        this.delegate = delegate;
    }

    /** Resumes once with a value or a kotlin.Result failure; later calls are ignored. */
    public void e(Object result) {
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
        }
        delegate.resumeWith(result);
    }

    /** Cancels (resumes with a CancellationException); false when already resumed. */
    public boolean p(Throwable cause) {
        synchronized (this) {
            if (resumed) {
                return false;
            }
        }
        CancellationException ce = new CancellationException("Continuation cancelled");
        if (cause != null) {
            ce.initCause(cause);
        }
        e(kotlin.ResultKt.createFailure(ce));
        return true;
    }
}
