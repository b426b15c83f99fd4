/*
 * Lists the settings screens from a string array and opens the one tapped. The position picks the
 * screen: 0 notifications, 1 player engine, 2 history, and any later position the tab chooser, so
 * the array's order must match. The chosen fragment goes to MainActivity.show, so the host
 * activity must be a MainActivity.
 */
package com.protube.adsfree.vanced.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.prefs.DefaultPreferences;
import com.protube.adsfree.vanced.MainActivity;
import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.settings.tabs.ChooseTabsFragment;
import listeners.TabsStore;

// The settings list: a tap opens that settings screen in MainActivity's container.
public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                inflater.getContext().getResources().getStringArray(R.array.settings_screens)));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Context context = requireContext();
            // The tab chooser gets a TabsStore over the default preferences under "saved_tabs";
            // position 3 lands here, for example.
            Fragment screen = position == 0 ? new NotificationsSettingsFragment()
                    : position == 1 ? new ExoPlayerSettingsFragment() : position == 2 ? new HistorySettingsFragment()
                    : new ChooseTabsFragment(context, new TabsStore(context, DefaultPreferences.of(context), "saved_tabs"));
            ((MainActivity) requireActivity()).show(screen);
        });
        return list;
    }
}
