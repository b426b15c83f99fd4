/*
 * A Runnable meant to be posted to the main thread; run shows a short toast with the error-report
 * notification title. The toast text is the same for every kind.
 */
package errors;

import android.content.Context;
import android.widget.Toast;

import com.protube.adsfree.vanced.R;

/** Tells the user, on the main thread, that an error notification was posted. */
public class ErrorTask implements Runnable {
    public final Context context;
    public final int kind;

    public ErrorTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(context, context.getString(R.string.error_report_notification_title), Toast.LENGTH_SHORT).show();
    }
}
