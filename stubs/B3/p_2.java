// Stand-in for the bottom-sheet edge-to-edge callback: remembers the sheet, insets and window it serves.
package B3;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public class p_2 {
    public final View sheet;
    public final WindowInsetsCompat insets;
    public Window window;

    public p_2(View sheet, WindowInsetsCompat insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    /** Attaches the callback to the dialog window. */
    public void e(Window window) {
        this.window = window;
    }
}
