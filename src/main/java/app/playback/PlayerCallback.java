/*
 * Ties a callback to the PlaybackHost it reports to; that host is fixed at construction.
 */
package app.playback;

/** The player-service host's callback holder: the host it reports to. */
public class PlayerCallback {
    public final PlaybackHost host;

    public PlayerCallback(PlaybackHost host) {
        this.host = host;
    }
}
