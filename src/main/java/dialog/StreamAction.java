/*
 * Defines each long-press action as a label resource and a handler lambda. Queue actions change
 * the current play queue of PlaybackHost, and play actions start PlayerService with the item in
 * the intent. Database actions run on the io scheduler, first saving the stream through save and
 * then using its uid for a join row or a stream_state row. Sharing, channel details and download
 * go through activity intents, and download waits for the interstitial callback.
 */
package dialog;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.room.EntityInsertionAdapter;

import app.ads2.AdCallback;
import app.ads2.BackupInterstitialAdHelper;
import app.core2.AppFactory;
import app.core2.PlayerNotificationManager;
import app.playback.PlaybackHost;
import app.rxschedulers.SchedulerRegistry;
import app.stream.db.StreamRecord;
import app.stream.db.StreamStore;
import com.protube.adsfree.vanced.App;
import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.database.AppDatabase_Impl;
import com.protube.adsfree.vanced.download.DownloadActivity;
import com.protube.adsfree.vanced.player.PlayerService;
import entity.PlaylistEntity;
import java.util.ArrayList;
import queue.PlayQueueInfo;
import stream.StreamEntry;

/** The entries of the stream long-press dialog: label resource and handler. */
public enum StreamAction {
    ENQUEUE(R.string.enqueue_stream, (fragment, item) -> {
        PlayQueueInfo queue = PlaybackHost.getInstance().getQueue();
        // With no current queue the item is dropped and nothing is queued.
        if (queue != null) {
            queue.append(item);
        }
    }),
    ENQUEUE_NEXT(R.string.enqueue_next_stream, (fragment, item) -> {
        PlayQueueInfo queue = PlaybackHost.getInstance().getQueue();
        if (queue != null) {
            queue.insertNext(item);
        }
    }),
    START_HERE_ON_BACKGROUND(R.string.start_here_on_background, (fragment, item) -> play(fragment.requireContext(), item, false)),
    START_HERE_ON_POPUP(R.string.start_here_on_popup, (fragment, item) -> play(fragment.requireContext(), item, true)),
    /**
     * The download screen opens only from onAdFinished, that is, once the interstitial flow
     * reports it is done.
     */
    DOWNLOAD(R.string.download, (fragment, item) -> BackupInterstitialAdHelper.INSTANCE.loadAndShow(fragment.requireActivity(),
            new AdCallback() {
                @Override
                public void onAdFinished() {
                    fragment.requireContext().startActivity(new Intent(fragment.requireContext(), DownloadActivity.class)
                            .putExtra(DownloadActivity.EXTRA_STREAM, item));
                }
            })),
    /**
     * Runs off the main thread because it queries and writes the database.
     */
    APPEND_PLAYLIST(R.string.add_to_playlist, (fragment, item) -> SchedulerRegistry.io.execute(() -> appendToPlaylist(item))),
    SHARE(R.string.share, (fragment, item) -> {
        // The subject is the stream name and the text its URL; the chooser also uses the name as
        // its title.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, item.name).putExtra(Intent.EXTRA_TEXT, item.url);
        fragment.requireContext().startActivity(Intent.createChooser(intent, item.name));
    }),
    MARK_AS_WATCHED(R.string.mark_as_watched, (fragment, item) -> SchedulerRegistry.io.execute(() -> {
        // The row then gets progress_time = max(duration, 0) * 1000, so a duration of 90 gives
        // 90000 and a negative one gives 0.
        StreamRecord stream = save(item);
        // Watched: the saved position is the whole stream.
        App.instance.getDatabase().getDatabase().execSQL("INSERT OR REPLACE INTO stream_state (stream_id, progress_time)"
                + " VALUES (?, ?)", new Object[]{stream.getUid(), Math.max(stream.getDuration(), 0) * 1000});
    })),
    /**
     * A null uploader URL opens nothing.
     */
    SHOW_CHANNEL_DETAILS(R.string.show_channel_details, (fragment, item) -> view(fragment.requireContext(), item.uploaderUrl));

    public final int resource;
    public final ActionHandler action;

    StreamAction(int resource, ActionHandler action) {
        this.resource = resource;
        this.action = action;
    }

    /** Saves the stream in the app database (an unknown duration keeps the stored one) and returns its row. */
    private static StreamRecord save(StreamEntry item) {
        StreamRecord stream = new StreamRecord();
        stream.setServiceId(item.getServiceId());
        stream.setUrl(item.url);
        stream.setTitle(item.name);
        stream.setStreamType(item.getStreamType());
        stream.setDuration(-1);
        // Callers read getUid from this same object after the save.
        new StreamStore(App.instance.getDatabase()).saveStream(stream);
        return stream;
    }

    /** Appends the stream to the first local playlist, which is created, named after the stream, when there is none. */
    private static void appendToPlaylist(StreamEntry item) {
        long streamId = save(item).getUid();
        AppDatabase_Impl database = App.instance.getDatabase();
        SQLiteDatabase db = database.getDatabase();
        // The first playlist is the one with the smallest uid; with no playlists, a new one named
        // after the stream is inserted and its returned id is used.
        long playlistId = DatabaseUtils.queryNumEntries(db, "playlists") > 0
                ? DatabaseUtils.longForQuery(db, "SELECT min(uid) FROM playlists", null)
                : new PlayerNotificationManager(database).insertRecord(new PlaylistEntity(item.name, null));
        // The playlist's current entry count becomes the new join_index, which places the stream
        // last: a playlist with entries 0, 1 and 2 gets index 3.
        long index = DatabaseUtils.queryNumEntries(db, "playlist_stream_join", "playlist_id = ?", new String[]{String.valueOf(playlistId)});
        ArrayList<EntityInsertionAdapter.Row> rows = new ArrayList<>();
        rows.add(new EntityInsertionAdapter.Row() {
            @Override
            public String table() {
                return "playlist_stream_join";
            }

            @Override
            public ContentValues values() {
                ContentValues values = new ContentValues();
                values.put("playlist_id", playlistId);
                values.put("stream_id", streamId);
                values.put("join_index", index);
                return values;
            }
        });
        // The single join row is written through AppFactory.insertAll.
        new AppFactory(database).insertAll(rows);
    }

    private static void play(Context context, stream.StreamEntry item, boolean popup) {
        // PlayerService.onStartCommand reads these extras, goes foreground and hands the item to
        // the player along with the popup flag.
        context.startService(new Intent(context, PlayerService.class)
                .putExtra(PlayerService.EXTRA_ITEM, item).putExtra(PlayerService.EXTRA_POPUP, popup));
    }

    private static void view(Context context, String url) {
        if (url != null) {
            // ACTION_VIEW leaves the choice of handler for the URL to the system.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
