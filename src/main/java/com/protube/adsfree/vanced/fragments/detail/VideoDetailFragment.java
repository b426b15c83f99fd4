/*
 * The detail screen for one stream, identified by service_id and url in its arguments. On view
 * creation it looks up the stored kind and duration, sets the play button to start the player
 * service with a StreamEntry, and hands the stream to a DispatchHandler. That handler's callback
 * reads the saved position on the io executor and posts it back to the UI thread. A pre-draw
 * listener is registered on the view, and applyHeight and updateProgress write the computed height
 * and the position to the view.
 */
package com.protube.adsfree.vanced.fragments.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.handlers.DispatchHandler;
import app.history.StreamProgress;
import app.layout.ViewPreDrawListener;
import app.playback.PlaybackHost;
import app.rxschedulers.SchedulerRegistry;
import app.streams.StreamDetails;
import com.protube.adsfree.vanced.App;
import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.player.PlayerService;
import converters.Converters;
import events.PlayerServiceEventListener;
import java.util.LinkedList;
import java.util.function.Consumer;
import player.Player;
import queue.PlayQueueInfo;
import stream.StreamEntry;

/**
 * The video detail screen of the stream in its arguments: saves the stream's info, follows the player service,
 * sizes its player area, shows the saved progress.
 */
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
        // activity stays null when the host context is not an Activity; the other methods use
        // requireContext or requireActivity instead of this field.
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_video_detail, container, false);
    }

    /** Sizes the player area once, before the first frame is drawn. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preDrawListener = new ViewPreDrawListener(this, 3);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        Bundle args = getArguments();
        // The arguments must not be null; a missing service_id reads as 0, and a missing url or
        // title reads as null.
        StreamDetails stream = stored(args.getInt("service_id"), args.getString("url"), args.getString("title"));
        ((TextView) view.findViewById(R.id.detail_title)).setText(stream.name);
        // Play hands the stream, with its stored kind and duration, to the player service, then binds this screen to it.
        view.findViewById(R.id.detail_play).setOnClickListener(v -> {
            // The entry copies the looked-up kind, which is null when no row is stored, and the
            // duration, which is -1 in that case.
            StreamEntry item = new StreamEntry(stream.serviceId, stream.url, stream.name, stream.streamType);
            item.duration = stream.duration;
            // putExtra with a StreamEntry relies on it being Serializable, which is how
            // DownloadActivity reads one back.
            requireContext().startService(new Intent(requireContext(), PlayerService.class).putExtra(PlayerService.EXTRA_ITEM, item));
            PlaybackHost.getInstance().startService(true, this);
        });
        // The handler with kind 2 receives the stream; its callback ignores its own argument and
        // calls loadProgress.
        new DispatchHandler(requireContext(), 2, (Consumer<Object>) saved -> loadProgress(stream)).accept(stream);
    }

    /** The stream with the kind and duration of its stored row; without one, no kind and an unknown duration. */
    private static StreamDetails stored(int serviceId, String url, String title) {
        // This query runs on the calling thread, here the main thread during onViewCreated; url
        // and service_id are bound as arguments instead of being joined into the SQL.
        try (Cursor c = App.instance.getDatabase().getDatabase().rawQuery("SELECT stream_type, duration FROM streams"
                + " WHERE url = ? AND service_id = ?", new String[]{url, String.valueOf(serviceId)})) {
            // moveToFirst returns false when nothing matches, and the unique (service_id, url)
            // index allows at most one row.
            boolean found = c.moveToFirst();
            // Example: with no stored row the duration is -1 and the kind is null; a row with
            // duration 240 gives 240.
            StreamDetails stream = new StreamDetails(serviceId, url, title, found ? c.getLong(1) : -1);
            // streamTypeOf receives the stored stream_type text, which can itself be null.
            stream.streamType = found ? Converters.streamTypeOf(c.getString(0)) : null;
            return stream;
        }
    }

    /** Reads the stream's saved position off the main thread and shows it on it, with the stored duration. */
    private void loadProgress(StreamDetails stream) {
        // The activity is resolved on the calling thread before work moves to io, because
        // requireActivity throws once the fragment is detached.
        Activity screen = requireActivity();
        // The database read runs on the io executor so it stays off the main thread.
        SchedulerRegistry.io.execute(() -> {
            try (Cursor c = App.instance.getDatabase().getDatabase().rawQuery("SELECT progress_time FROM"
                    + " stream_state JOIN streams ON uid = stream_id WHERE url = ? AND service_id = ?",
                    new String[]{stream.url, String.valueOf(stream.serviceId)})) {
                // With no saved state row nothing is posted, and the bar keeps its current values.
                if (c.moveToFirst()) {
                    // The handler is built on the io thread with kind 5 and the stream, but it is
                    // invoked only on the UI thread through runOnUiThread.
                    DispatchHandler progress = new DispatchHandler(this, 5, stream);
                    StreamProgress position = new StreamProgress(c.getLong(0));
                    screen.runOnUiThread(() -> progress.accept(position));
                }
            }
        });
    }

    /** Gives the view a 16:9 height for the screen width, at most the available height. */
    public void applyHeight(int availableHeight, DisplayMetrics metrics) {
        View view = getView();
        if (view == null) {
            return;
        }
        // Example: widthPixels 1080 gives 1080 * 9 / 16 = 607 with integer division; if only 500
        // is available, the height is 500.
        int height = Math.min(availableHeight, metrics.widthPixels * 9 / 16);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view is written only when the height changes, because setLayoutParams requests a new
        // layout and repeated pre-draw passes would otherwise trigger one each time.
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public void resetPlayerViews() {
        // Clears only the stored values; the progress bar keeps what it shows.
        progressMillis = 0;
        durationMillis = 0;
    }

    /** Shows the saved position of the duration on the detail's progress bar. */
    public void updateProgress(long progress, long duration) {
        progressMillis = progress;
        durationMillis = duration;
        View view = getView();
        // The values are stored even when there is no view; the bar is written only while one
        // exists.
        if (view != null) {
            ProgressBar bar = view.findViewById(R.id.detail_progress);
            // The long values are narrowed to int, and max is set before progress because
            // setProgress clamps to the current max.
            bar.setMax((int) duration);
            bar.setProgress((int) progress);
        }
    }
}
