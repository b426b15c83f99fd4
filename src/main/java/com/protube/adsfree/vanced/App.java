/*
 * The application sets the static instance first. It then tracks how many activities are started,
 * so it can keep a background flag in the default shared preferences. On API 26 and up it creates
 * two low-importance notification channels. It calls the superclass only after all of that, and it
 * builds the one shared database lazily on first request. The lifecycle callbacks keep the flag in
 * step with the count of started activities.
 */
package com.protube.adsfree.vanced;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import app.ads2.AdsApplication;
import com.protube.adsfree.vanced.database.AppDatabase_Impl;
import prefs.PreferenceNames;

// The application: ads are initialised by AdsApplication.onCreate.
public class App extends AdsApplication implements android.app.Application.ActivityLifecycleCallbacks {
    public static final String TAG = "App";
    public static App instance;

    private AppDatabase_Impl database;
    /**
     * Number of activities that are started and not yet stopped; it returns to zero only when
     * every one has stopped.
     */
    private int started;

    @Override
    public void onCreate() {
        // Set first, so code reached from the ad init can already use it.
        instance = this;
        registerActivityLifecycleCallbacks(this);
        // The flag starts as background, because no activity has started yet when the process is
        // created.
        setInBackground(true);
        if (Build.VERSION.SDK_INT >= 26) {
            // The channels the app posts on: error reports and the feed worker's (ads_channel); PlayerService creates the player's.
            for (int id : new int[]{R.string.error_report_channel_id, R.string.notification_channel}) {
                // Each channel uses its string resource as both its id and its visible name;
                // creating a channel whose id already exists does not make a duplicate.
                getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel(getString(id), getString(id), NotificationManager.IMPORTANCE_LOW));
            }
        }
        super.onCreate();
    }

    /** The one database (a file in the app's databases folder) that the app's screens share. */
    public synchronized AppDatabase_Impl getDatabase() {
        // synchronized makes the check and the creation one step, so callers that race on the
        // first call all get the same instance.
        if (database == null) {
            database = new AppDatabase_Impl(this);
        }
        return database;
    }

    // is_in_background (read by ErrorUtils.reportError) is false while an activity of the app is started.
    private void setInBackground(boolean inBackground) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        getSharedPreferences(PreferenceNames.defaultName(this), 0).edit().putBoolean("is_in_background", inBackground).apply();
    }

    @Override public void onActivityStarted(Activity activity) { started++; setInBackground(false); }
    /**
     * Pre-decrement: with two activities started, the first stop leaves 1 (not background) and the
     * second leaves 0 (background).
     */
    @Override public void onActivityStopped(Activity activity) { setInBackground(--started == 0); }
    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
