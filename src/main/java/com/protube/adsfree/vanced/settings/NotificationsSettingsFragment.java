package com.protube.adsfree.vanced.settings;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;

/** Notification settings screen; r finds one of its preferences by key. */
public class NotificationsSettingsFragment extends Fragment {
    private final List<Preference> preferences = new ArrayList<>();

    public void addPreference(Preference preference) {
        preferences.add(preference);
    }

    public Preference r(CharSequence key) {
        for (Preference preference : preferences) {
            if (key != null && key.toString().equals(preference.getKey())) {
                return preference;
            }
        }
        return null;
    }
}
