package com.protube.adsfree.vanced.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.prefs.DefaultPreferences;

// Settings screen of watch and search history.
public class HistorySettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.protube.adsfree.vanced.R.layout.fragment_history_settings, container, false);
    }

    public SharedPreferences getDefaultPreferences() {
        return DefaultPreferences.of(requireContext());
    }
}
