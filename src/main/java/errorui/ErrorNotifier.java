/*
 * Has only static use; showError must run on the main thread because it changes views.
 */
package errorui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import subscriptions.SubscriptionsFragment;

// Shows a loading error on a screen: logged, progress hidden, empty state shown, and a toast.
public final class ErrorNotifier {
    private ErrorNotifier() {
    }

    public static void showError(SubscriptionsFragment screen, String request, Throwable error) {
        Log.e("ErrorNotifier", request, error);
        screen.progressBar.setVisibility(View.GONE);
        screen.emptyStateView.setVisibility(View.VISIBLE);
        // For request "Loading" and message "timeout" the toast reads "Loading: timeout"; a null
        // message prints as null.
        Toast.makeText(screen.emptyStateView.getContext(), request + ": " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
