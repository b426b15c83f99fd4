/*
 * One shared Runnable that does nothing, reused wherever a callback is required.
 */
package app.rxdefaults;

// Shared default callbacks.
public final class DefaultCallbacks {
    public static final Runnable noOp = () -> { };

    private DefaultCallbacks() {
    }
}
