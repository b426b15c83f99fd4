package errors;

import android.content.Context;
import android.widget.Toast;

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
        // 2131951994: the error notification title.
        Toast.makeText(context, context.getString(2131951994), Toast.LENGTH_SHORT).show();
    }
}
