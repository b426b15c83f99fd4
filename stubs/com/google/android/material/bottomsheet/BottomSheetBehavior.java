// Stand-in for the material BottomSheetBehavior: m0 holds its registered callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> {
    public final ArrayList<Object> m0 = new ArrayList<>();
}
