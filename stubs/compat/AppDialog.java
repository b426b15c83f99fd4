// Stand-in for appcompat's AlertDialog, backed by a platform dialog.
package compat;

import android.app.Dialog;

public class AppDialog {
    public final Dialog dialog;

    public AppDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }
}
