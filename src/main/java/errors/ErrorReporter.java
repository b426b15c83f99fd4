/*
 * Wraps a failed action in an ErrorInfo, always with USER_ACTION, and passes it with the screen to
 * ErrorUtils.showFragmentError; it is used only through the static method.
 */
package errors;

import androidx.fragment.app.Fragment;

import app.util.ErrorUtils;

// Reports an error met while a screen was doing something: the app's error snackbar on that screen.
public final class ErrorReporter {
    /** The user action of the subscriptions' errors, which the feed groups belong to. */
    private static final int USER_ACTION = 6;

    private ErrorReporter() {
    }

    public static void report(Fragment screen, String action, Throwable throwable) {
        ErrorUtils.showFragmentError(screen, new ErrorInfo(action, throwable, USER_ACTION));
    }
}
