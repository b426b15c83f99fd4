/*
 * Shows notification settings from its own layout and keeps its Preference objects in a list for
 * lookup by key. onViewCreated wires the new-streams checkbox to the default preferences and binds
 * the channels preference. It also subscribes to the database's subscriptions, with this fragment
 * as holder and a Dispatcher for errors. r searches that list, so it finds only preferences added
 * since the last onViewCreated.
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
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.core4.DelegatingHolder;
import app.core4.Dispatcher;
import app.prefs.DefaultPreferences;
import com.protube.adsfree.vanced.App;
import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.local.feed.notifications.NotificationWorker;

import java.util.ArrayList;
import java.util.List;

/** Notification settings screen (its own layout); r finds one of its preferences by key. */
public class NotificationsSettingsFragment extends Fragment {
    private static final String NEW_STREAMS_KEY = "enable_streams_notifications";
    /**
     * Refilled by onViewCreated and searched by r.
     */
    private final List<Preference> preferences = new ArrayList<>();

    public void addPreference(Preference preference) {
        preferences.add(preference);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.protube.adsfree.vanced.R.layout.fragment_notifications_settings, container, false);
    }

    // Turning new-streams notifications on runs the worker; the channels preference shows the subscriptions
    // with notifications enabled over all of them.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences prefs = DefaultPreferences.of(requireContext());
        CheckBox newStreams = view.findViewById(R.id.notification_new_streams);
        // The setting reads as off until it is first turned on.
        newStreams.setChecked(prefs.getBoolean(NEW_STREAMS_KEY, false));
        newStreams.setOnCheckedChangeListener((box, on) -> {
            // Saved on every change in both directions; only turning it on queues work.
            prefs.edit().putBoolean(NEW_STREAMS_KEY, on).apply();
            if (on) {
                // Each switch-on enqueues a new one-time run of NotificationWorker, and turning it
                // off cancels nothing here.
                WorkManager.getInstance(requireContext()).enqueue(OneTimeWorkRequest.from(NotificationWorker.class));
            }
        });
        Preference channels = new Preference(requireContext());
        channels.setKey(getString(R.string.streams_notifications_interval_key));
        channels.bind(view.findViewById(R.id.notification_channels));
        // Cleared first so a recreated view doesn't leave a stale copy of the preference behind.
        preferences.clear();
        addPreference(channels);
        // Items go to a DelegatingHolder for this fragment and errors to a Dispatcher; the
        // completion action does nothing.
        App.instance.getDatabase().subscriptions().subscribe(new DelegatingHolder(this)::accept,
                error -> new Dispatcher(this, 7).accept(error), () -> { });
    }

    /**
     * Compares the key's text with each preference's key and returns the first match; a null key
     * or no match gives null.
     */
    public Preference r(CharSequence key) {
        for (Preference preference : preferences) {
            if (key != null && key.toString().equals(preference.getKey())) {
                return preference;
            }
        }
        return null;
    }
}
