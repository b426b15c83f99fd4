/*
 * A FrameLayout inflated from layout XML through its only constructor; its one addition is the
 * static mode field.
 */
package com.protube.adsfree.vanced.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Collapsing toolbar container; mode is the shared collapse mode read by its insets listener.
public class CustomCollapsingToolbarLayout extends FrameLayout {
    public static int mode;

    public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
