package app.playback;

import android.util.Log;

import java.util.Map;

/** Play-Store overlay state: e the last URL, s the session, c shown; q sends an event with its data. */
public class t_2 {
    public String e;
    public Object s;
    public boolean c;
    public String lastEvent;
    public Map<String, Object> lastEventData;

    public void q(Map<String, Object> data, String event) {
        lastEvent = event;
        lastEventData = data;
        Log.d("LMDOverlay", event + " " + data);
    }
}
