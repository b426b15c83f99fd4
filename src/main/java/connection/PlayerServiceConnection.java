/*
 * Stores the bound PlayerService in the PlaybackHost when the system connects, and unbinds the
 * host when the connection drops. playAfterConnect is set before binding and decides whether the
 * service's player starts once connected.
 */
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.playback.PlaybackHost;
import com.protube.adsfree.vanced.App;
import com.protube.adsfree.vanced.player.PlayerService;
import events.PlayerServiceEventListener;

/** Connection to the player service: keeps the service in the host and attaches the host's listener. */
public class PlayerServiceConnection implements ServiceConnection {
    private final PlaybackHost host;
    public boolean playAfterConnect;

    public PlayerServiceConnection(PlaybackHost host) {
        this.host = host;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Any binder other than a PlayerService.LocalBinder throws ClassCastException here.
        PlayerService service = ((PlayerService.LocalBinder) binder).getService();
        // The host gets the service and the bound flag before startService runs, so it can already
        // use them.
        host.player = service;
        host.bound = true;
        // Already bound, so this only attaches the listener to the connected service.
        host.startService(playAfterConnect, (PlayerServiceEventListener) host.host);
        // When the service has no player there is nothing to start.
        if (playAfterConnect && service.player != null) {
            service.player.play();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Unbinds through the application instance.
        host.unbind(App.instance);
    }
}
