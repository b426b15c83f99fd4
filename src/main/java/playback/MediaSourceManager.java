/*
 * Keeps a playlist of media source entries lined up with a play queue by index and loads them
 * lazily. Load requests posted to the handler collapse into one run of loadImmediately. That run
 * swaps stale entries for the current item and the next one, and tells the player to start a newly
 * loaded current item. The playlist guards itself with its own lock, swaps and resets also hold
 * the lock on sources, and UiEvents fans player UI events out to listeners.
 */
package playback;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import mediasources.LoadedMediaSource;
import mediasources.ManagedMediaSource;
import org.reactivestreams.Subscription;
import player.Player;
import playerui.PlayerUiEvent;
import queue.PlayQueueInfo;

// Keeps the player's playlist of media sources in step with the play queue.
public class MediaSourceManager {
    // Delivers player UI events to the subscribed listeners.
    public static class UiEvents {
        /**
         * A copy-on-write list lets a listener subscribe or unsubscribe during publish; the
         * running loop keeps iterating the snapshot it started with.
         */
        private final List<Consumer<PlayerUiEvent>> listeners = new CopyOnWriteArrayList<>();

        public void subscribe(Consumer<PlayerUiEvent> listener) {
            listeners.add(listener);
        }

        public void unsubscribe(Consumer<PlayerUiEvent> listener) {
            listeners.remove(listener);
        }

        public void publish(PlayerUiEvent event) {
            for (Consumer<PlayerUiEvent> listener : listeners) {
                // Listeners run on the publishing thread, in subscription order.
                listener.accept(event);
            }
        }
    }

    // The ordered media sources the player plays.
    public static class Playlist {
        /**
         * Position i holds the entry for queue item i, and every method below locks this playlist.
         */
        private final List<ManagedMediaSource> entries = new ArrayList<>();

        public synchronized int getSize() {
            return entries.size();
        }

        public synchronized void addMediaSource(ManagedMediaSource source) {
            entries.add(source);
        }

        // An index past the end is ignored.
        public synchronized void removeMediaSource(int index) {
            if (index >= 0 && index < entries.size()) {
                entries.remove(index);
            }
        }

        synchronized ManagedMediaSource get(int index) {
            return index >= 0 && index < entries.size() ? entries.get(index) : null;
        }

        synchronized void set(int index, ManagedMediaSource source) {
            if (index >= 0 && index < entries.size()) {
                entries.set(index, source);
            }
        }

        synchronized void move(int from, int to) {
            if (from >= 0 && from < entries.size() && to >= 0 && to < entries.size() && from != to) {
                // Removing first makes to the final position: [A,B,C] with move(0,2) gives
                // [B,C,A]. from == to or any bad index does nothing.
                entries.add(to, entries.remove(from));
            }
        }

        synchronized void clear() {
            entries.clear();
        }
    }

    public static class Sources {
        public final Playlist playlist = new Playlist();

        public ManagedMediaSource get(int index) {
            return playlist.get(index);
        }

        // Replaces the entry at index, then posts done (if any) on the handler.
        public void update(int index, ManagedMediaSource source, Handler handler, Runnable done) {
            // An index outside the playlist leaves it unchanged, yet done is still posted.
            playlist.set(index, source);
            if (done != null) {
                handler.post(done);
            }
        }

        public void move(int from, int to) {
            playlist.move(from, to);
        }
    }

    // Queued load requests: the latest one loads on the handler, replacing any still pending.
    public class LoadRequests {
        public volatile long lastRequest;

        public void request(long time) {
            lastRequest = time;
            // Removing the pending loader first means a burst of requests runs loadImmediately
            // only once.
            handler.removeCallbacks(loader);
            handler.post(loader);
        }
    }

    public final PlayQueueInfo queue;
    public final Player controller;
    public final Handler handler;
    public final Sources sources = new Sources();
    public final LoadRequests loadRequests = new LoadRequests();
    // Until the queue subscribes, requests and cancels go nowhere.
    public Subscription subscription = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };
    /**
     * One Runnable object, so removeCallbacks finds exactly the posts made by request.
     */
    private final Runnable loader = this::loadImmediately;

    public MediaSourceManager(PlayQueueInfo queue, Player controller, Handler handler) {
        this.queue = queue;
        this.controller = controller;
        this.handler = handler;
    }

    // Loads the current and next items' sources where their entries need replacing; a newly loaded
    // current item starts in the player.
    public void loadImmediately() {
        // A direct call also cancels a posted run, so the load isn't repeated right after.
        handler.removeCallbacks(loader);
        int index = queue.getIndex();
        // Only the current item and the next are examined; past the end of the queue getItem
        // returns null and that slot is skipped.
        for (int i = index; i <= index + 1; i++) {
            Object item = queue.getItem(i);
            ManagedMediaSource entry = sources.get(i);
            // Both must exist, so a slot with no playlist entry is never filled here. Once
            // swapped, LoadedMediaSource answers false for the same item, so a repeat call changes
            // nothing. For example, index 2 with placeholders at 2 and 3 loads both, and onSync
            // runs for item 2 only.
            if (item != null && entry != null && entry.needsReplacement(item, i != index)) {
                synchronized (sources) {
                    sources.update(i, new LoadedMediaSource(item), handler, null);
                }
                if (i == index) {
                    syncCurrentItem();
                }
            }
        }
    }

    // Drops every entry; the caller pads the playlist again.
    public void resetSources() {
        synchronized (sources) {
            sources.playlist.clear();
        }
    }

    public void syncCurrentItem() {
        // An index with no item, as in an empty queue, leaves the player alone.
        Object item = queue.getItem();
        if (item != null) {
            controller.onSync(item);
        }
    }
}
