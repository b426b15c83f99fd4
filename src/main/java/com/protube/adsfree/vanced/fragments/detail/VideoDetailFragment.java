package com.protube.adsfree.vanced.fragments.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import app.layout.ViewPreDrawListener;
import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.player.PlayerService;
import events.PlayerServiceEventListener;
import java.util.LinkedList;
import player.Player;
import queue.PlayQueueInfo;

/** The video detail screen: follows the player service, sizes its player area, shows progress. */
public class VideoDetailFragment extends Fragment implements PlayerServiceEventListener {
    /** Back stack of opened detail pages (both names are the same list). */
    public static final LinkedList<Object> stack = new LinkedList<>();
    public static final LinkedList<Object> backStack = stack;

    public Activity activity;
    public PlayerService playerService;
    public Player player;
    public PlayQueueInfo playQueue;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public long progressMillis;
    public long durationMillis;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_detail, container, false);
    }

    /** Sizes the player area once, before the first frame is drawn. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preDrawListener = new ViewPreDrawListener(this, 3);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /** Gives the view a 16:9 height for the screen width, at most the available height. */
    public void applyHeight(int availableHeight, DisplayMetrics metrics) {
        View view = getView();
        if (view == null) {
            return;
        }
        int height = Math.min(availableHeight, metrics.widthPixels * 9 / 16);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public void resetPlayerViews() {
        progressMillis = 0;
        durationMillis = 0;
    }

    public void updateProgress(long progress, long duration) {
        progressMillis = progress;
        durationMillis = duration;
    }
}
