package com.protube.adsfree.vanced.error;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/** Shows the error passed in the "error_info" extra. */
public class ErrorActivity extends Activity {
    public static final String ERROR_INFO = "error_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Object error = extras == null ? null : extras.get(ERROR_INFO);
        TextView text = new TextView(this);
        text.setTextIsSelectable(true);
        text.setText(String.valueOf(error));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
