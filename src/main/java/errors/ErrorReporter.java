package errors;

import android.util.Log;

// Reports an error met while a screen was doing something.
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Object screen, String action, Throwable throwable) {
        Log.e("ErrorReporter", action + " failed in " + (screen == null ? "?" : screen.getClass().getSimpleName()), throwable);
    }
}
