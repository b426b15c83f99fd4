package com.protube.adsfree.vanced;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ads2.AdLoader;

// The main screen: a banner ad container and a native ad container.
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FrameLayout banner = findViewById(R.id.main_banner_container);
        FrameLayout nativeContainer = findViewById(R.id.main_native_container);
        AdLoader loader = new AdLoader(this);
        loader.loadBannerAds(banner);
        loader.loadNativeAds(nativeContainer);
    }
}
