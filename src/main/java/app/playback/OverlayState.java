/*
 * Holds the overlay's last URL, its session and its shown flag for the host.
 */
package app.playback;

import java.util.HashMap;
import java.util.Map;

/** Play-Store overlay state of PlaybackHost; sendEvent sends an event to the ad webview. */
public abstract class OverlayState {
    public String lastUrl;
    public Object session;
    public boolean shown;

    /**
     * Works only on PlaybackHost subclasses, since the cast throws ClassCastException otherwise.
     * The host receives a copied map, not the caller's.
     */
    public void sendEvent(Map<String, Object> data, String event) {
        ((PlaybackHost) this).dispatchMessage(new HashMap<>(data), event);
    }
}
