package com.protube.adsfree.vanced;

import app.ads2.AdsApplication;
import com.protube.adsfree.vanced.database.AppDatabase_Impl;

// The application: ads are initialised by AdsApplication.onCreate.
public class App extends AdsApplication {
    public static final String TAG = "App";
    public static App instance;

    private AppDatabase_Impl database;

    @Override
    public void onCreate() {
        // Set first, so code reached from the ad init can already use it.
        instance = this;
        super.onCreate();
    }

    /** The one database (a file in the app's databases folder) that the app's screens share. */
    public synchronized AppDatabase_Impl getDatabase() {
        if (database == null) {
            database = new AppDatabase_Impl(this);
        }
        return database;
    }
}
