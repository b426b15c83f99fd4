/*
 * A plain FrameLayout with one constructor for creating it in code and one for inflating it from
 * layout XML.
 */
package com.protube.adsfree.vanced.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The main screen's drawer container.
public class FocusAwareDrawerLayout extends FrameLayout {
    public FocusAwareDrawerLayout(Context context) {
        super(context);
    }

    public FocusAwareDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
