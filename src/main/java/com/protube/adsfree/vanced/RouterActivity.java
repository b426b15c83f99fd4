package com.protube.adsfree.vanced;

import android.app.Activity;

// The activity that routes shared links; currentIndex is the choice selected in its dialog.
public class RouterActivity extends Activity {
    public static int currentIndex;
}
