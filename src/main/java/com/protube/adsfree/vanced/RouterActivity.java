/*
 * Takes a link from a share (the EXTRA_TEXT extra) or from any other intent (its data string),
 * either of which may be null. It asks the user to pick one of router_choices and finishes when
 * the dialog closes. The pick is kept in a static, so later launches in the same process preselect
 * the last choice.
 */
package com.protube.adsfree.vanced;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import tabs.DialogClickListener;

// The activity that routes shared links; currentIndex is the choice selected in its dialog.
public class RouterActivity extends Activity {
    public static int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String link = Intent.ACTION_SEND.equals(intent.getAction())
                ? intent.getStringExtra(Intent.EXTRA_TEXT) : intent.getDataString();
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(R.array.router_choices, currentIndex, (dialog, which) -> currentIndex = which)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, link))
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
