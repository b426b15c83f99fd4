package player;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import app.core2.PlayerNotificationManager;
import com.protube.adsfree.vanced.player.PlayerService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import playerui.MediaSessionPlayerUi;
import preference.PreferenceAccess;
import queue.PlayQueueInfo;
import stream.StreamEntry;

/** The player state of the player service: queue, current item, type, and its notification. */
public class Player {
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

    public Player(PlayerService service) {
        this.service = service;
        this.prefs = PreferenceAccess.get(service);
        playerUis.add(new MediaSessionPlayerUi(service));
        notification = new PlayerNotificationManager(new int[5], null, null, this);
    }

    public boolean isAudioOnly() {
        return playerType == PlayerType.AUDIO;
    }

    /** Starts the item as a one-item queue, in a popup or in the background. */
    public void handleItem(StreamEntry item, boolean popup) {
        playQueue = new PlayQueueInfo(Collections.singletonList(item), 0);
        currentMetadata = item;
        playerType = popup ? PlayerType.POPUP : PlayerType.AUDIO;
        play();
    }

    public void play() {
        playing = true;
        notification.updateNotification(false);
    }

    public void destroy() {
        playing = false;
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
                if (type.isInstance(ui)) {
                    return Optional.of(type.cast(ui));
                }
            }
            return Optional.empty();
        }
    }
}
