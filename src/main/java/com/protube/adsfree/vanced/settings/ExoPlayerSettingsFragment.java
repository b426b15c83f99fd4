package com.protube.adsfree.vanced.settings;

import androidx.fragment.app.Fragment;

// Settings screen of the video player engine.
public class ExoPlayerSettingsFragment extends Fragment {
}
