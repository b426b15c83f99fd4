/*
 * Shows one checkbox for a player-engine setting, loaded from the default preferences. A change
 * goes first to a DispatchHandler built with the key plus the "_auto" suffix. The new value is
 * written under SETTING_KEY only when that handler accepts the change.
 */
package com.protube.adsfree.vanced.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import app.handlers.DispatchHandler;
import app.prefs.DefaultPreferences;

// Settings screen of the video player engine: one switch preference, reset by its change listener.
public class ExoPlayerSettingsFragment extends Fragment {
    static final String SETTING_KEY = "exoplayer_setting";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a CheckBox for this cast to hold.
        CheckBox view = (CheckBox) inflater.inflate(com.protube.adsfree.vanced.R.layout.fragment_exoplayer_settings, container, false);
        SharedPreferences prefs = DefaultPreferences.of(inflater.getContext());
        Preference preference = new Preference(inflater.getContext());
        preference.bind(view);
        DispatchHandler listener = new DispatchHandler(this, 0, SETTING_KEY + "_auto");
        // When the key is absent the box starts unchecked.
        view.setChecked(prefs.getBoolean(SETTING_KEY, false));
        view.setOnCheckedChangeListener((box, on) -> {
            // If onPreferenceChange returns false, nothing is stored.
            if (listener.onPreferenceChange(preference, on)) {
                prefs.edit().putBoolean(SETTING_KEY, on).apply();
            }
        });
        return view;
    }
}
