/*
 * Runs BrowserTask for item lookup and for search against a PlayerService set up by Robolectric,
 * with an ActionDispatcher in front of it. A client counts as connected only when its messenger's
 * binder is in the service's connections map, and unconnected clients get no result.
 */
package app.browser;

import static org.junit.Assert.*;

import android.os.*;
import app.dispatch2.ActionDispatcher;
import app.prefs.DefaultPreferences;
import com.google.firebase.sessions.ValueHolder;
import com.protube.adsfree.vanced.player.PlayerService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import results.ResultSink;
import search.ServiceRegistry;

/** Media-browser item lookup and search run against the app's PlayerService. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTaskTest {
    /**
     * Keeps the last result. code is volatile and written after data, so a thread that sees the
     * code also sees the bundle; await polls every 10 ms for up to about two seconds.
     */
    static class Sink extends ResultSink {
        volatile Integer code;
        Bundle data;
        Sink() { super(null); }
        protected void onReceiveResult(int c, Bundle b) { data = b; code = c; }
        int await() throws Exception { for (int i = 0; i < 200 && code == null; i++) Thread.sleep(10); return code; }
    }

    PlayerService svc = Robolectric.setupService(PlayerService.class);
    Messenger m = new Messenger(new Handler(Looper.getMainLooper()));
    ActionDispatcher con = new ActionDispatcher(svc, 0);

    /**
     * A registered client uses the shared messenger, whose binder goes into svc.connections.
     * Otherwise a fresh messenger on a new Handler is used, which the service does not know.
     */
    ValueHolder client(boolean registered) {
        if (registered) svc.connections.put(m.getBinder(), this);
        return new ValueHolder(registered ? m : new Messenger(new Handler()));
    }

    @Test
    public void loadItem() {
        Sink s = new Sink(), u = new Sink();
        new BrowserTask(con, client(true), "v1", s).run();
        new BrowserTask(con, client(false), "v2", u).run();
        assertEquals(-1, (int) s.code);
        assertNull(u.code);
        // The lookup for the unregistered client is logged with its id under MBServiceCompat and
        // gets no answer.
        assertTrue(ShadowLog.getLogsForTag("MBServiceCompat").get(0).msg.contains("id=v2"));
    }

    @Test
    public void search() throws Exception {
        Sink s = new Sink(), e = new Sink(), u = new Sink();
        new BrowserTask(con, client(true), "cats", null, s).run();
        assertEquals(0, s.await());
        assertEquals(0, s.data.getParcelableArray("search_results").length);
        // Service 7 throws on every search, and selecting it in the preferences makes the next
        // search return -1.
        ServiceRegistry.register(7, (q, f, o) -> { throw new Exception(); });
        DefaultPreferences.of(svc).edit().putInt("current_service_id", 7).commit();
        new BrowserTask(con, client(true), "dogs", null, e).run();
        assertEquals(-1, e.await());
        new BrowserTask(con, client(false), "x", null, u).run();
        assertNull(u.code);
    }
}
