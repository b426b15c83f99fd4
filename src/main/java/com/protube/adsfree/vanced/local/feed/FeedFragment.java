package com.protube.adsfree.vanced.local.feed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Feed screen; item clicks are ignored while itemClicksDisabled is set. */
public class FeedFragment extends Fragment {
    public boolean itemClicksDisabled;

    public FragmentManager getFM() {
        FragmentActivity activity = getActivity();
        return activity == null ? null : activity.getSupportFragmentManager();
    }
}
