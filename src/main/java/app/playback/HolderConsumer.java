/*
 * Applies one of three fixed actions to a Player value; kind, chosen at construction, selects the
 * action.
 */
package app.playback;

import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment;
import java.util.function.Consumer;
import player.Player;

/**
 * 0: the service's player listener, hands the player to the bound screen; 1: attaches the bound
 * screen to the player; 2: detaches it.
 */
public class HolderConsumer implements Consumer<Object> {
    private final PlaybackHost host;
    private final int kind;

    public HolderConsumer(PlaybackHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Kind 1 and the default case dereference the player, so they need a non-null value; only
        // kind 0 handles null.
        Player player = (Player) value;
        switch (kind) {
            case 0:
                // Kind 0 acts only on a VideoDetailFragment host and does nothing for any other
                // host. A null player clears both the fragment's player and its queue.
                if (host.host instanceof VideoDetailFragment) {
                    VideoDetailFragment fragment = (VideoDetailFragment) host.host;
                    fragment.player = player;
                    fragment.playQueue = player != null ? player.playQueue : null;
                }
                break;
            case 1:
                player.fragmentListener = host.host;
                break;
            // Any kind other than 0 or 1, such as 2, detaches the listener.
            default:
                player.fragmentListener = null;
                break;
        }
    }
}
