/*
 * Shows the stream from the intent's serializable extra as a plain text view, using its name or
 * else its url. On back it asks the interstitial helper to load and show an ad, passing a callback
 * that wraps finish. Back therefore does not close the screen directly; the screen closes only
 * when that callback runs finish.
 */
package com.protube.adsfree.vanced.download;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.ads2.InterstitialAdHelper;
import callbacks.DownloadAdCallback;
import stream.StreamEntry;

// The download screen of the stream it was given; back shows its interstitial, then closes the screen.
// Its interstitial helpers read the ad settings through getSharedPreferences.
public class DownloadActivity extends Activity {
    public static final String EXTRA_STREAM = "stream";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StreamEntry stream = (StreamEntry) getIntent().getSerializableExtra(EXTRA_STREAM);
        TextView text = new TextView(this);
        // Without the extra, the text view stays empty instead of failing.
        if (stream != null) {
            text.setText(stream.name != null ? stream.name : stream.url);
        }
        setContentView(text);
    }

    @Override
    public void onBackPressed() {
        InterstitialAdHelper.INSTANCE.loadAndShowForDownload(this, new DownloadAdCallback((Runnable) this::finish, 0));
    }
}
