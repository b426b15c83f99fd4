// Stand-in for appcompat's AlertDialog.Builder: params hold the custom title, items and click listener.
package compat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogBuilder {
    public static final class Params {
        public View customTitleView;
        public CharSequence[] items;
        public DialogInterface.OnClickListener onClickListener;
    }

    public final Context context;
    public final Params params = new Params();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AppDialog create() {
        // Builds a platform AlertDialog where appcompat's builder builds its own AlertDialog
        // class.
        return new AppDialog(new AlertDialog.Builder(context)
                .setCustomTitle(params.customTitleView)
                .setItems(params.items, params.onClickListener)
                .create());
    }
}
