package com.protube.adsfree.vanced;

import app.ads2.AdsApplication;

// The application: ads are initialised by AdsApplication.onCreate.
public class App extends AdsApplication {
    public static final String TAG = "App";
    public static App instance;

    @Override
    public void onCreate() {
        // Set first, so code reached from the ad init can already use it.
        instance = this;
        super.onCreate();
    }
}
