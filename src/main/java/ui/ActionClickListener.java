/*
 * Click handler that starts ErrorActivity from the stored context and attaches error under
 * ERROR_INFO.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import java.io.Serializable;

import com.protube.adsfree.vanced.error.ErrorActivity;

/** Opens ErrorActivity for the error when the snackbar action is clicked. */
public class ActionClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;
    public final Object error;

    public ActionClickListener(Context context, int kind, Object error) {
        this.context = context;
        this.kind = kind;
        this.error = error;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, ErrorActivity.class);
        // Parcelable is tried first, so an error that is both goes in as Parcelable. An error that
        // is neither is not attached, and the activity still starts.
        if (error instanceof Parcelable) {
            intent.putExtra(ErrorActivity.ERROR_INFO, (Parcelable) error);
        } else if (error instanceof Serializable) {
            intent.putExtra(ErrorActivity.ERROR_INFO, (Serializable) error);
        }
        // Starting from a non-Activity context such as the application needs NEW_TASK; without it
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
