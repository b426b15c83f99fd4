/*
 * Runs one of four pre-draw actions chosen by the type code fixed at construction, with target
 * cast to the class that action needs. Type 0 tells a CoordinatorLayout its children changed, type
 * 1 fires a rotation callback only when a view's rotation changed, type 2 waits until a watched
 * view has a usable size, hands it to each waiting image request and unregisters that listener,
 * and any other type sizes a fragment once and cancels that draw pass.
 */
package app.layout;

import app.device.DeviceUtils;
import app.image.request.ImageRequest;
import app.image.target.SizeDeterminer;
import app.image.target.SizeReadyCallback;
import app.widget.RotationTracker;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A {@link ViewTreeObserver.OnPreDrawListener} whose action depends on its type:
 * 0 notifies a {@link CoordinatorLayout}, 1 follows a view's rotation, 2 reports the
 * size of a view to pending callbacks, any other value resizes a {@link VideoDetailFragment}.
 */
public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  public final Object target;
  public final int type;

  /**
   * The target must match the type: a CoordinatorLayout for 0, a RotationTracker for 1, a
   * WeakReference to a SizeDeterminer for 2, and a VideoDetailFragment otherwise; a mismatch fails
   * with ClassCastException at the first onPreDraw.
   */
  public ViewPreDrawListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  /**
   * Holds the determiner only weakly; once it has been collected, onPreDraw does nothing and lets
   * drawing continue.
   */
  public ViewPreDrawListener(SizeDeterminer target) {
    type = 2;
    this.target = new WeakReference<>(target);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onPreDraw() {
    switch (type) {
      case 0:
        ((CoordinatorLayout) target).onChildViewsChanged(0);
        return true;
      case 1:
        final RotationTracker controller = (RotationTracker) target;
        final float rotation = controller.view.getRotation();
        // Comparing against the stored rotation makes the callback fire once per change; for
        // example, going from 0 to 90 triggers it, and later frames still at 90 do not.
        if (controller.rotation != rotation) {
          controller.rotation = rotation;
          controller.onRotationChanged();
        }
        return true;
      case 2: {
        if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
          Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }

        final SizeDeterminer sizeDeterminer = ((WeakReference<SizeDeterminer>) target).get();
        if (sizeDeterminer != null) {
          final ArrayList callbacks = sizeDeterminer.callbacks;
          if (!callbacks.isEmpty()) {
            final View view = sizeDeterminer.view;
            final int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
            final ViewGroup.LayoutParams widthParams = view.getLayoutParams();
            // A view without LayoutParams passes 0 as its requested size.
            final int widthParam = widthParams != null ? widthParams.width : 0;
            final int width =
                    sizeDeterminer.getTargetDimension(view.getWidth(), widthParam, horizontalPadding);
            final int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
            final ViewGroup.LayoutParams heightParams = view.getLayoutParams();
            final int heightParam = heightParams != null ? heightParams.height : 0;
            final int height =
                    sizeDeterminer.getTargetDimension(view.getHeight(), heightParam, verticalPadding);
            // Integer.MIN_VALUE stands for an original-size dimension
            if ((width > 0 || width == Integer.MIN_VALUE)
                    && (height > 0 || height == Integer.MIN_VALUE)) {
              // Iterates over a copy, so a callback that changes the list during onSizeReady
              // cannot disturb this loop; each callback is cast to ImageRequest.
              for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext();) {
                final SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                ((ImageRequest) callback).onSizeReady(width, height);
              }
              // The determiner's listener is removed only if the observer is alive, because
              // removing from a dead observer throws, and the list is cleared so no request gets
              // the size twice; if either dimension is unusable, everything stays registered for
              // the next frame.
              final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
              if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
              }
              sizeDeterminer.preDrawListener = null;
              callbacks.clear();
            }
          }
        }
        return true;
      }
      default:
        final VideoDetailFragment videoDetailFragment = (VideoDetailFragment) target;
        final DisplayMetrics displayMetrics =
                videoDetailFragment.getResources().getDisplayMetrics();
        if (videoDetailFragment.getView() != null) {
          final Activity activity = videoDetailFragment.activity;
          final boolean deviceFlag = DeviceUtils.flag;
          // In multi-window mode the fragment's own view height is used, otherwise the full decor
          // view height.
          videoDetailFragment.applyHeight((activity.isInMultiWindowMode()
                  ? videoDetailFragment.requireView()
                  : videoDetailFragment.activity.getWindow().getDecorView()).getHeight(),
                  displayMetrics);
          videoDetailFragment.getView().getViewTreeObserver()
                  .removeOnPreDrawListener(videoDetailFragment.preDrawListener);
        }
        // Returning false cancels the current draw pass; the fragment's stored listener is removed
        // only when the fragment has a view.
        return false;
    }
  }
}
