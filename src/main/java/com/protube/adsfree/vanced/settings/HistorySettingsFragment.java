/*
 * Shows a single clickable row for clearing history. A Preference is bound to the inflated
 * TextView, and each tap hands that preference to a DispatchHandler built for this fragment.
 * getDefaultPreferences gives callers the app's default preferences through this fragment's
 * context.
 */
package com.protube.adsfree.vanced.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import app.handlers.DispatchHandler;
import app.prefs.DefaultPreferences;

// Settings screen of watch and search history: a tap on the clear preference clears the search history.
public class HistorySettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(com.protube.adsfree.vanced.R.layout.fragment_history_settings, container, false);
        Preference clear = new Preference(inflater.getContext());
        clear.bind(view);
        DispatchHandler listener = new DispatchHandler(this, 0, clear);
        // Every tap calls onPreferenceClick, and its return value is ignored.
        view.setOnClickListener(v -> listener.onPreferenceClick(clear));
        return view;
    }

    public SharedPreferences getDefaultPreferences() {
        // requireContext throws when the fragment isn't attached, so call this only while it is.
        return DefaultPreferences.of(requireContext());
    }
}
