// Stand-in for androidx AbstractFuture, holding only its Cancellation value: the state of a cancelled future.
package androidx.work.impl.utils.futures;

public abstract class AbstractFuture {
    public static final class Cancellation {
        public final boolean interrupted;

        public Cancellation(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }
}
