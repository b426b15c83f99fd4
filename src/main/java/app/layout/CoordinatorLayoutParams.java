package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Layout parameters for child views of {@link CoordinatorLayout}.
 *
 * <p>A {@link Behavior} can be associated with the child view by naming its class
 * in the {@code layout_behavior} attribute in XML layouts.
 *
 * <p>This class is similar to
 * {@link android.widget.FrameLayout.LayoutParams FrameLayout.LayoutParams}
 * in that it supports a {@link #gravity} property that allows children
 * to position themselves within the coordinator's content region as a whole.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    /** A {@link Behavior} that the child view should obey. */
    public Behavior behavior;

    /** This flag indicates that the behavior instance has been set. */
    public boolean hasBehavior = false;

    /** A {@link Rect} that this child's behavior can use. */
    public final Rect tempRect = new Rect();

    public boolean didBlockInteraction;
    public boolean didAcceptNestedScroll;
    public boolean didChangeAfterNestedScroll;

    public int gravity = Gravity.NO_GRAVITY;
    public int keyline = Gravity.NO_GRAVITY;
    // -1 means no anchor gravity was given.
    public int anchorGravity = -1;
    public int anchorId = View.NO_ID;
    public int insetEdge = Gravity.NO_GRAVITY;
    public int dodgeInsetEdges = Gravity.NO_GRAVITY;
    public int offsetX, offsetY;
    public View anchorDirectChild, anchorView;

    /**
     * Creates a new set of layout parameters for a child of a
     * {@link CoordinatorLayout} that wraps its content in both directions.
     */
    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    @SuppressWarnings("unchecked")
    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a =
                context.obtainStyledAttributes(attrs, app.res.Styleables.LAYOUT_PARAMS);

        this.gravity = a.getInteger(0, Gravity.NO_GRAVITY);

        this.anchorId = a.getResourceId(1, View.NO_ID);

        this.keyline = a.getInteger(2, Gravity.NO_GRAVITY);

        this.anchorGravity = a.getInteger(6, -1);

        this.insetEdge = a.getInt(5, 0);

        this.dodgeInsetEdges = a.getInt(4, 0);

        // hasBehavior records only that the attribute is present. An empty name still sets it to
        // true and leaves behavior null.
        this.hasBehavior = a.hasValue(3);
        if (hasBehavior) {
            String name = a.getString(3);
            final String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            Behavior parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // Names starting with '.' are relative to the app package, names without
                // any package are looked up in the widget package
                if (name.startsWith(".")) {
                    // A leading dot is resolved against the app package, so ".Foo" in package
                    // "com.example" becomes "com.example.Foo".
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        // If the widget package name is empty, a bare name is used as written.
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // Constructors are cached per thread by their fully resolved name, so each
                    // class is only looked up once per thread.
                    final ThreadLocal constructors = CoordinatorLayout.sConstructors;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // The class is loaded through the context's class loader without being
                        // initialized. It must declare a constructor matching CONSTRUCTOR_PARAMS,
                        // which is then called with (context, attrs).
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    parsed = (Behavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Every failure is rethrown with the resolved class name: a missing class, no
                    // matching constructor, a throwing constructor, or an instance that is not a
                    // Behavior.
                    throw new RuntimeException(
                            "Could not inflate Behavior subclass " + name, e);
                }
            }
            this.behavior = parsed;
        }

        // The attach callback runs only after every attribute has been read, so the behavior sees
        // the final gravity, anchor and inset values.
        a.recycle();

        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    // Only the base size and margins are copied. Behavior, gravity, anchor and inset fields keep
    // their defaults.
    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
    }

    // Flag 0 reads didBlockInteraction and flag 1 reads didAcceptNestedScroll. Any other value,
    // including didChangeAfterNestedScroll, returns false.
    public final boolean isFlagSet(int flag) {
        switch (flag) {
            case 0:
                return didBlockInteraction;
            case 1:
                return didAcceptNestedScroll;
            default:
                return false;
        }
    }

    /**
     * Sets the {@link Behavior} of the child view that these layout params describe.
     *
     * <p>Calling this method with an instance different from the current {@link Behavior}
     * detaches the previously set behavior before updating it and attaches the new
     * behavior before returning.
     *
     * @param behavior The {@link Behavior} that should be set or {@code null} to
     *                 remove the current behavior.
     */
    public final void setBehavior(Behavior behavior) {
        // Passing the current instance does nothing: nothing is detached or attached, and
        // hasBehavior is left unchanged.
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                // First detach any old behavior
                this.behavior.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            // This is set even when null is passed, so it marks an explicit choice rather than the
            // presence of a behavior.
            this.hasBehavior = true;
            if (behavior != null) {
                // Now dispatch attach()
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

}
