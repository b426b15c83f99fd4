/*
 * Base Service that holds one connection record per client. ArrayMap is not synchronised, so the
 * map must be used from one thread.
 */
package app.browser;

import android.app.Service;
import android.os.IBinder;
import android.util.ArrayMap;

// A media-browser service: connections of registered clients, keyed by their callback binder.
public abstract class BrowserServiceBase extends Service {
    public final ArrayMap<IBinder, Object> connections = new ArrayMap<>();
}
