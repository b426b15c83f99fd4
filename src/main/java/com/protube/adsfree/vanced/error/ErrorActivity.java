/*
 * Reads an ErrorInfo from the intent extras and shows its user action, request and stack trace as
 * selectable text inside a scroll view, so long traces can be scrolled and copied.
 */
package com.protube.adsfree.vanced.error;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;
import errors.ErrorInfo;

/** Shows the error passed in the "error_info" extra. */
public class ErrorActivity extends Activity {
    public static final String ERROR_INFO = "error_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key give null, and the screen then shows empty text.
        ErrorInfo error = extras == null ? null : (ErrorInfo) extras.getSerializable(ERROR_INFO);
        TextView text = new TextView(this);
        text.setTextIsSelectable(true);
        text.setText(error == null ? "" : "User action: " + error.userAction + "\nRequest: " + error.request
                + "\n\n" + Log.getStackTraceString(error.error));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
