package com.protube.adsfree.vanced.settings;

import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import app.prefs.DefaultPreferences;

// Settings screen of watch and search history.
public class HistorySettingsFragment extends Fragment {
    public SharedPreferences getDefaultPreferences() {
        return DefaultPreferences.of(requireContext());
    }
}
