/*
 * Runs media playback as a service that is both started and bound. onCreate makes the notification
 * channel, the Player and the SearchHelper. onStartCommand turns intent extras into a single item
 * for the player or a whole queue for play, and goes foreground first when either is present. play
 * gives each queue a fresh MediaSourceManager, so only one watcher is subscribed at a time.
 * Clients bound through LocalBinder reach this instance and its public fields directly, and
 * cleanup, reached from release and from onDestroy, undoes what onCreate and play set up.
 */
package com.protube.adsfree.vanced.player;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.bridge.TypedDelegate;
import app.browser.BrowserServiceBase;
import com.protube.adsfree.vanced.R;
import disposables.DisposableGroup;
import java.util.function.Consumer;
import playback.MediaSourceManager;
import player.Player;
import queue.PlayQueueInfo;
import stream.StreamEntry;

/** The player service: holds the Player and the watcher of its queue, runs in the foreground with its notification. */
public class PlayerService extends BrowserServiceBase {
    public static final String EXTRA_ITEM = "play_item";
    public static final String EXTRA_POPUP = "play_popup";
    private static final int NOTIFICATION_ID = 123789;

    /**
     * Created in onCreate, so it is null only before that runs; onStartCommand and cleanup check
     * for that case.
     */
    public Player player;
    public Consumer<Object> playerListener;
    public SearchHelper searchHelper;
    /**
     * Null until the first play call, then replaced by each later one.
     */
    public MediaSourceManager watcher;

    /** Search state of the media-browser side: the service and its search subscriptions. */
    public static final class SearchHelper {
        public final PlayerService service;
        public final DisposableGroup subscriptions = new DisposableGroup();

        SearchHelper(PlayerService service) {
            this.service = service;
        }
    }

    public final class LocalBinder extends Binder {
        /**
         * Returns the enclosing service itself, so a client works on the same object the system
         * started.
         */
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26; the channel id comes from a string
        // resource, and low importance keeps the player notification quiet.
        if (Build.VERSION.SDK_INT >= 26) {
            String channel = getString(R.string.app_logo);
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(channel, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        player = new Player(this);
        searchHelper = new SearchHelper(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && player != null) {
            // Foreground is entered for the explicit flag or whenever an item or queue is about to
            // play; the notification is refreshed first so the built one shows the current state.
            if (intent.getBooleanExtra("should_start_foreground_extra", false) || intent.hasExtra(EXTRA_ITEM) || intent.hasExtra("play_queue")) {
                player.notification.updateNotification(true);
                startForeground(NOTIFICATION_ID, ((androidx.core.app.NotificationCompat.Builder) player.notification.third).build());
            }
            StreamEntry item = (StreamEntry) intent.getSerializableExtra(EXTRA_ITEM);
            if (item != null) {
                // The popup flag defaults to false when the intent lacks it.
                player.handleItem(item, intent.getBooleanExtra(EXTRA_POPUP, false));
            }
            // A queue from PlayerLauncher: its streams, playing from its index.
            app.playlist.PlayQueue q = (app.playlist.PlayQueue) intent.getSerializableExtra("play_queue");
            if (q != null) {
                java.util.List<StreamEntry> entries = new java.util.ArrayList<>();
                for (app.streams.StreamItem s : q.items) {
                    // Each StreamItem becomes a StreamEntry of kind NONE with its thumbnail
                    // copied, and the list keeps the queue's order so q.index still points at the
                    // same stream.
                    StreamEntry entry = new StreamEntry(s.serviceId, s.url, s.name, stream.StreamKind.NONE);
                    entry.thumbnailUrl = s.thumbnailUrl;
                    entries.add(entry);
                }
                play(new PlayQueueInfo(entries, q.index));
            }
        }
        // After killing the service the system doesn't recreate it, since a restart would bring no
        // intent saying what to play.
        return START_NOT_STICKY;
    }

    /** Plays queue: a new watcher, subscribed to the queue, keeps the player's sources in step with it. */
    public void play(PlayQueueInfo queue) {
        if (watcher != null) {
            // Cancelling the old subscription first stops the previous watcher from still driving
            // the same player.
            watcher.subscription.cancel();
        }
        // The player's queue is set before the watcher is built, so both see the same queue from
        // the start.
        player.playQueue = queue;
        // A main-looper Handler makes the watcher's posted work run on the main thread.
        watcher = new MediaSourceManager(queue, player, new Handler(Looper.getMainLooper()));
        queue.subscribe(new TypedDelegate(watcher, 5));
        // Playback starts only after the watcher has subscribed to the queue.
        player.play();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service.
        return new LocalBinder();
    }

    /** Frees the player once its queue is done, before the service stops. */
    public void release() {
        cleanup();
    }

    /** Stops playback and drops the subscriptions and the foreground notification. */
    public void cleanup() {
        if (watcher != null) {
            watcher.subscription.cancel();
        }
        if (player != null) {
            player.destroy();
        }
        if (searchHelper != null) {
            searchHelper.subscriptions.dispose();
        }
        // Passing true also removes the notification.
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        cleanup();
        super.onDestroy();
    }
}
