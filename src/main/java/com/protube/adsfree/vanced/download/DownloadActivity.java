package com.protube.adsfree.vanced.download;

import android.app.Activity;

// The download screen; its interstitial helpers read the ad settings through getSharedPreferences.
public class DownloadActivity extends Activity {
}
