/*
 * The launcher opens the USER PREFS SharedPreferences and publishes them through two static fields
 * as one PreferenceStore. It then starts a remote config fetch, and AdState, built with this
 * activity, listens for its completion. Both statics are assigned before the fetch begins.
 */
package com.protube.adsfree.vanced;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.ads.AdState;
import remoteconfig.ConfigSource;
import settings.PreferenceStore;

// Launcher: fetches the remote ad settings; AdState stores them in "USER PREFS" and goes on to
// MainActivity, or shows a toast when the fetch fails.
public class SplashActivity extends Activity {
    /** The "USER PREFS" store; preferences and preferenceStore are the same object. */
    public static PreferenceStore preferences;
    public static PreferenceStore preferenceStore;

    public ConfigSource configSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);
        // One editor is created here and given to the store along with the preferences it edits.
        preferences = new PreferenceStore(prefs, prefs.edit());
        preferenceStore = preferences;
        configSource = new ConfigSource();
        configSource.fetch().addListener(new AdState(this, 0));
    }
}
