// Stand-in for Material's Snackbar: a bar with a message and an optional action, shown at the bottom
// of the nearest content frame and removed after its duration (0 = long, -1 = short, -2 = until dismissed).
package bars;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class AppSnackbar {
    public static final int[] STYLE_ATTRS = {android.R.attr.colorBackground};
    private final ViewGroup parent;
    private final FrameLayout view;
    private final SnackbarContentLayout content;
    private final int duration;

    private AppSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        view.addView(content);
    }

    public static AppSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            // Material's Snackbar also stops at a CoordinatorLayout, but this stub only looks for
            // FrameLayouts.
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return new AppSnackbar((ViewGroup) current, text, duration);
                }
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new AppSnackbar(fallback, text, duration);
    }

    public ViewGroup getView() {
        return view;
    }

    public AppSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        content.getActionView().setText(text);
        content.getActionView().setVisibility(View.VISIBLE);
        content.getActionView().setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != -2) {
            // Any duration other than -1 waits 2750 ms here, while Material treats a positive
            // value as a custom time in milliseconds.
            new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, duration == -1 ? 1500L : 2750L);
        }
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
