package app.playback;

import java.util.HashMap;
import java.util.Map;

/** Play-Store overlay state of PlaybackHost: e the last URL, s the session, c shown; q sends an event to the ad webview. */
public abstract class OverlayState {
    public String e;
    public Object s;
    public boolean c;

    public void q(Map<String, Object> data, String event) {
        ((PlaybackHost) this).dispatchMessage(new HashMap<>(data), event);
    }
}
