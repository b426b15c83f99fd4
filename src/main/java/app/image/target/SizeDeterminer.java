/*
 * Turns a view's layout params, measured size and padding into the size an image should load at.
 * callbacks and preDrawListener hold the waiting requests and their draw listener.
 */
package app.image.target;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import java.util.ArrayList;

// Works out the size of a target view for waiting image requests.
public class SizeDeterminer {
    public final View view;
    public final ArrayList<SizeReadyCallback> callbacks = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    // The size to load at, 0 while unknown; wrap_content gets the longest display side.
    public int getTargetDimension(int viewSize, int paramSize, int paddingSize) {
        // A positive param minus padding wins: a fixed 300 with 20 padding gives 280. match_parent
        // (-1) and wrap_content (-2) are never positive here, so they fall through.
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) return adjustedParamSize;
        // A pending layout pass makes the measured size unreliable, so 0 tells the caller to wait.
        if (view.isLayoutRequested()) return 0;
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) return adjustedViewSize;
        // Reached only when the measured size is unusable. The display's longer side is returned
        // without subtracting padding, so a 1080x1920 screen gives 1920.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return maxDisplayLength(view.getContext());
        return 0;
    }

    private static int maxDisplayLength(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return Math.max(size.x, size.y);
    }
}
