package com.protube.adsfree.vanced.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;

/** Notification settings screen (its own layout); r finds one of its preferences by key. */
public class NotificationsSettingsFragment extends Fragment {
    private final List<Preference> preferences = new ArrayList<>();

    public void addPreference(Preference preference) {
        preferences.add(preference);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.protube.adsfree.vanced.R.layout.fragment_notifications_settings, container, false);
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
