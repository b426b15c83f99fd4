/*
 * Holds the playback state the player service works with and mirrors it into the media session and
 * the notification. A new current item arrives through onSync, which sets its metadata at once and
 * again when Glide delivers the thumbnail. play and destroy flip the playing flag that the
 * play/pause button reads, and the queue UI goes through getPlayQueue and selectQueueItem.
 */
package player;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import app.core2.PlayerNotificationManager;
import com.bumptech.glide.Glide;
import com.protube.adsfree.vanced.player.PlayerService;
import com.protube.adsfree.vanced.player.helper.PlaybackParameterDialog;
import com.protube.adsfree.vanced.player.playqueue.PlayQueue;
import com.protube.adsfree.vanced.player.playqueue.PlayQueueItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import playback.MediaSourceManager;
import playerui.MediaSessionPlayerUi;
import playerui.PlayerUi;
import preference.PreferenceAccess;
import queue.PlayQueueInfo;
import stream.StreamEntry;

/** The player state of the player service: queue, current item, type, playback parameters, and its notification. */
public class Player implements PlayerUi.QueuePlayer, PlaybackParameterDialog.Callback {
    public final PlayerService service;
    public final SharedPreferences prefs;
    public final UiList playerUis = new UiList();
    public final PlayerNotificationManager notification;
    public PlayerType playerType = PlayerType.MAIN;
    public PlayQueueInfo playQueue;
    public StreamEntry currentMetadata;
    public Bitmap thumbnail;
    public Object fragmentListener;
    public boolean playing;
    public float tempo = 1f;
    public float pitch = 1f;
    public boolean skipSilence;
    public final MediaSourceManager.UiEvents uiEvents = new MediaSourceManager.UiEvents();

    public Player(PlayerService service) {
        this.service = service;
        this.prefs = PreferenceAccess.get(service);
        // Added at construction, so every UiList lookup of MediaSessionPlayerUi finds this
        // session.
        playerUis.add(new MediaSessionPlayerUi(service));
        notification = new PlayerNotificationManager(new int[5], null, null, this);
    }

    public boolean isAudioOnly() {
        return playerType == PlayerType.AUDIO;
    }

    /** Starts the item as a one-item queue, in a popup or in the background. */
    public void handleItem(StreamEntry item, boolean popup) {
        // true gives POPUP and false gives AUDIO, never MAIN; the item reaches the service as a
        // one-item queue at index 0.
        playerType = popup ? PlayerType.POPUP : PlayerType.AUDIO;
        service.play(new PlayQueueInfo(Collections.singletonList(item), 0));
    }

    @Override
    public PlayQueue getPlayQueue() {
        return playQueue;
    }

    @Override
    public void selectQueueItem(PlayQueueItem item) {
        // setIndex clamps, so a negative result becomes 0 and one past the end becomes the last
        // index.
        playQueue.setIndex(playQueue.indexOf(item));
    }

    @Override
    public void onPlaybackParameterChanged(float tempo, float pitch, boolean skipSilence) {
        this.tempo = tempo;
        this.pitch = pitch;
        this.skipSilence = skipSilence;
    }

    /** The queue changed: the notification follows it. */
    public void notifyQueueUpdate() {
        notification.updateNotification(false);
    }

    /** Starts the queue's current item: its metadata at once, its thumbnail when loaded. */
    public void onSync(Object item) {
        // item must be a StreamEntry or the cast throws; the thumbnail is cleared so the session
        // never pairs the new title with the previous item's art.
        currentMetadata = (StreamEntry) item;
        thumbnail = null;
        updateMetadata();
        notification.updateNotification(true);
        if (currentMetadata.thumbnailUrl != null) {
            Glide.with(service).k(currentMetadata.thumbnailUrl).into(bitmap -> {
                // The bitmap may come late: if onSync ran for B before A's bitmap arrived,
                // currentMetadata is B and A's bitmap is dropped.
                if (item == currentMetadata) {
                    thumbnail = bitmap;
                    updateMetadata();
                    notification.updateNotification(true);
                }
            });
        }
    }

    private void updateMetadata() {
        playerUis.get(MediaSessionPlayerUi.class).ifPresent(ui -> ui.setMetadata(currentMetadata, thumbnail));
    }

    public void play() {
        playing = true;
        // The play/pause icon is chosen from playing, so the notification is refreshed right after
        // it is set.
        notification.updateNotification(false);
    }

    public void destroy() {
        playing = false;
        // The session is released, but the UI stays in playerUis, so later setMetadata calls on it
        // return early.
        playerUis.get(MediaSessionPlayerUi.class).ifPresent(MediaSessionPlayerUi::destroy);
    }

    /** The player's UI parts, looked up by class. */
    public static final class UiList {
        private final List<Object> uis = new ArrayList<>();

        public void add(Object ui) {
            uis.add(ui);
        }

        public <T> Optional<T> get(Class<T> type) {
            for (Object ui : uis) {
                // isInstance matches subclasses too; the first match wins, and no match gives an
                // empty Optional.
                if (type.isInstance(ui)) {
                    return Optional.of(type.cast(ui));
                }
            }
            return Optional.empty();
        }
    }
}
