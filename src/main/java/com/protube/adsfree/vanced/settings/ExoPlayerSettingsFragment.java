package com.protube.adsfree.vanced.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

// Settings screen of the video player engine.
public class ExoPlayerSettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.protube.adsfree.vanced.R.layout.fragment_exoplayer_settings, container, false);
    }
}
