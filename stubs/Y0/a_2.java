// Stand-in for AbstractFuture's Cancellation value: the state of a cancelled future.
package Y0;

public final class a_2 {
    public final boolean interrupted;

    public a_2(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
