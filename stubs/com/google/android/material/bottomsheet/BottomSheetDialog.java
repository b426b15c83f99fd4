// Stand-in for the material BottomSheetDialog: v its behavior, y the sheet container, C its edge-to-edge callback.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class BottomSheetDialog extends Dialog {
    public final BottomSheetBehavior<FrameLayout> v = new BottomSheetBehavior<>();
    public final FrameLayout y;
    public EdgeToEdgeCallback C;

    public BottomSheetDialog(Context context) {
        super(context);
        y = new FrameLayout(context);
    }

    // Stand-in for the bottom-sheet edge-to-edge callback: remembers the sheet, insets and window it serves.
    public static class EdgeToEdgeCallback {
        public final View sheet;
        public final WindowInsetsCompat insets;
        public Window window;

        public EdgeToEdgeCallback(View sheet, WindowInsetsCompat insets) {
            this.sheet = sheet;
            this.insets = insets;
        }

        /** Attaches the callback to the dialog window. */
        public void e(Window window) {
            this.window = window;
        }
    }
}
