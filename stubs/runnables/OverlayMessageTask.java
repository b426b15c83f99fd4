// Stand-in for the overlay's message task: hands the event to the host's ad webview.
package runnables;

import app.playback.PlaybackHost;
import com.google.android.gms.internal.ads.Ze;
import java.util.Map;

public class OverlayMessageTask implements Runnable {
    private final PlaybackHost host;
    private final String event;
    private final Map<?, ?> params;

    public OverlayMessageTask(PlaybackHost host, String event, Map<?, ?> params, int kind, boolean flag) {
        this.host = host;
        this.event = event;
        this.params = params;
    }

    @Override
    public void run() {
        if (host.player instanceof Ze) {
            ((Ze) host.player).dispatch(event, params);
        }
    }
}
