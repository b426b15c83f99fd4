// Stand-in for the material BottomSheetDialog: v its behavior, y the sheet container, C its edge-to-edge callback.
package B3;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class q extends Dialog {
    public final BottomSheetBehavior<FrameLayout> v = new BottomSheetBehavior<>();
    public final FrameLayout y;
    public p_2 C;

    public q(Context context) {
        super(context);
        y = new FrameLayout(context);
    }
}
