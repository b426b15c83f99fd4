/*
 * Robolectric tests for DispatchHandler, a callback object built from a target, an integer kind
 * and a payload, which answers many callback interfaces and routes each call by its kind. Every
 * test builds a handler around a real listener, view, task or config object, calls the callback
 * method that kind answers to, and checks what reached the target. Results gather in one
 * synchronized list. Tests that touch the shared "frc" preferences read them back, and a test
 * whose logging happens asynchronously polls for it.
 */
package app.handlers;

import app.config.*;
import com.facebook.internal.FetchedAppSettings;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.*;
import app.configerrors.ThrottledFetchException;
import app.dependencies.DependencyContainer;
import app.history.StreamProgress;
import app.holders.StreamItemHolder;
import app.listeners.StreamSelectionListener;
import app.remoteconfig.*;
import app.streams.*;
import app.taskapi.PendingTask;
import app.util.AppEventsBootstrap;
import app.versions.*;
import app.workers.*;
import com.facebook.UserSettingsManager;
import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

/** The shared callback object, one test per kind of callback it serves. */
@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Synchronized so that callbacks may add to it from any thread.
     */
    List<Object> got = Collections.synchronizedList(new ArrayList<>());

    static Activity act() { return Robolectric.setupActivity(FragmentActivity.class); }

    /**
     * Shorthand for the three-argument constructor: target, kind, payload.
     */
    static DispatchHandler h(Object t, int k, Object p) { return new DispatchHandler(t, k, p); }

    static void await(Callable<Boolean> c) throws Exception {
        // Polls up to 300 times, 10 ms apart, about three seconds in all; an exception from the
        // condition counts as not yet, and running out fails the test.
        for (int i = 0; i < 300; i++) { try { if (c.call()) return; } catch (Exception ignored) { } Thread.sleep(10); }
        fail();
    }

    @Test
    public void analyticsEvents() {
        AnalyticsListener l = new AnalyticsListener() {
            public void onPlaybackParametersChanged(EventTime t, PlaybackParameters v) { got.add(v); }
            public void onVideoSizeChanged(EventTime t, VideoSize v) { got.add(v); }
            public void onEvents(Player p, FlagSet f) { got.add(f); }
        };
        PlaybackParameters pp = new PlaybackParameters();
        VideoSize vs = new VideoSize();
        FlagSet fs = new FlagSet();
        h(null, 18, pp).invoke(l);
        h(null, 19, vs).invoke(l);
        // The two-argument invoke delivers the FlagSet to onEvents whatever the payload is, here
        // null.
        h(null, 18, null).invoke(l, fs);
        assertEquals(Arrays.asList(pp, vs, fs), got);
    }

    @Test
    public void saveFailureNotified() {
        h(app, 3, new StreamDetails(0, "u", "n", 1)).accept(new IOException("x"));
        // A failed save with an IOException must post exactly one notification through the system
        // notification manager.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService("notification")).size());
    }

    @Test
    public void showText() {
        TextView tv = new TextView(app);
        tv.setVisibility(View.GONE);
        h(tv, 4, (Consumer<Object>) got::add).accept(new SpannableStringBuilder("Hi"));
        assertEquals("Hi", tv.getText().toString());
        assertEquals(View.VISIBLE, tv.getVisibility());
        // accept sets the text, makes the GONE view visible and then hands the view itself to the
        // payload consumer.
        assertSame(tv, got.get(0));
    }

    @Test
    public void handFileToTask() {
        SlaveTask t = new SlaveTask();
        TaskOwner o = new TaskOwner();
        // The callback records the owner and the file, so both must be set on the task before it
        // fires.
        t.onReady = () -> { got.add(t.owner); got.add(t.file); };
        File file = new File("a.mp4");
        h(t, 0, o).onFileReady(file);
        assertEquals(Arrays.asList(o, file), got);
    }

    @Test
    public void trackInfoLists() {
        TrackGroup g = new TrackGroup(2);
        int[] s = {4, 4};
        List<?> a = h(new DefaultTrackSelector.Parameters(), 28, new int[]{1}).create(1, g, s);
        List<?> b = h(null, 3, "en").create(1, g, s);
        // Kind 28 with its parameters yields two entries for the two-track group, and under kind 3
        // the entries keep the same TrackGroup instance.
        assertEquals(2, a.size());
        assertSame(g, ((DefaultTrackSelector.TrackInfo) b.get(1)).trackGroup);
    }

    @Test
    public void appActivation() throws Exception {
        h(new FetchedAppSettings(false), 0, "app1").logAppActivation();
        UserSettingsManager.g.value = false;
        h(new FetchedAppSettings(true), 0, "app1").logAppActivation();
        // Even with these settings, the false value set above keeps AppEventsBootstrap from
        // starting.
        assertFalse(AppEventsBootstrap.started);
        UserSettingsManager.g.value = true;
        h(new FetchedAppSettings(true), 0, "app1").logAppActivation();
        h(new FetchedAppSettings(true), 0, "app2").logAppActivation();
        await(() -> ShadowLog.getLogsForTag("AppEvents").size() == 1);
        // Logging happens after the call returns, so it is polled; only one line appears for the
        // app1 and app2 calls, and it names app1.
        assertTrue(ShadowLog.getLogsForTag("AppEvents").get(0).msg.endsWith("app1"));
    }

    /**
     * Preferences file that the fetch and realtime tests read back to check what the handlers
     * stored.
     */
    SharedPreferences sp() { return app.getSharedPreferences("frc", 0); }

    @Test
    public void recordFetchStatus() {
        FetchHandler fh = new FetchHandler(new FetchMetadata(sp()));
        PendingTask<Object> ok = new PendingTask<>("x", null);
        assertSame(ok, h(fh, 12, new Date(1234)).onTaskComplete(ok));
        // The default 9 is a sentinel, so reading -1 proves a success stored -1, along with the
        // 1234 ms timestamp from the Date payload.
        assertEquals(-1, sp().getInt("last_fetch_status", 9));
        assertEquals(1234, sp().getLong("last_fetch_time_in_millis", 0));
        h(fh, 12, null).onTaskComplete(new PendingTask<>(null, new ThrottledFetchException("t", 1)));
        assertEquals(2, sp().getInt("last_fetch_status", 9));
        h(fh, 12, null).onTaskComplete(new PendingTask<>(null, new IOException()));
        // A throttled failure stores 2, and any other failure stores 1.
        assertEquals(1, sp().getInt("last_fetch_status", 9));
    }

    @Test
    public void continueFetch() {
        PendingTask<Object> ok = new PendingTask<>("x", null);
        // With an empty map as payload, kind 13 passes the successful task straight through.
        assertSame(ok, h(new FetchHandler(new FetchMetadata(sp())), 13, new HashMap<>()).onTaskComplete(ok));
    }

    /**
     * Fake connection with a fixed status and body; it has an error stream only when the code
     * isn't 200, and disconnect sets closed.
     */
    static class Conn extends HttpURLConnection {
        final int code; final String body; boolean closed;
        Conn(int code, String body) throws Exception { super(new URL("http://h")); this.code = code; this.body = body; }
        public int getResponseCode() { return code; }
        public InputStream getInputStream() { return new ByteArrayInputStream(body.getBytes()); }
        public InputStream getErrorStream() { return code == 200 ? null : getInputStream(); }
        public void disconnect() { closed = true; }
        public boolean usingProxy() { return false; }
        public void connect() { }
    }

    /**
     * The same completed task serves as payload and argument, holding either the connection or the
     * failure.
     */
    PendingTask<Object> run(RealtimeClient c, Object conn, Exception e) {
        PendingTask<Object> t = new PendingTask<>(conn, e);
        h(c, 0, t).onTaskComplete(t);
        return t;
    }

    @Test
    public void realtime() throws Exception {
        RealtimeClient c = new RealtimeClient(new FetchMetadata(sp()));
        c.retriesRemaining = 3;
        Conn ok = new Conn(200, "{}\n{}\n");
        run(c, ok, null);
        assertTrue(ok.closed);
        // A 200 stream ends disconnected, with retries reset to 7 and the stored failure count
        // written as 0.
        assertEquals(7, c.retriesRemaining);
        assertEquals(0, sp().getInt("num_failed_realtime_streams", 9));
        run(c, new Conn(503, ""), null);
        assertEquals(1, sp().getInt("num_failed_realtime_streams", 9));
        run(c, null, new IOException("offline"));
        assertEquals(2, sp().getInt("num_failed_realtime_streams", 9));
        // A 503 status and a transport failure each add one stored failure but set no lastError.
        assertNull(c.lastError);
        run(c, new Conn(404, ""), null);
        assertTrue(c.lastError.getMessage().endsWith("minutes. HTTP status code: 404"));
        assertEquals(404, ((ConfigHttpException) c.lastError).getHttpStatusCode());
        // A 404 becomes a ConfigHttpException carrying that status and CONFIG_UPDATE_STREAM_ERROR.
        assertEquals(ConfigErrorCode.CONFIG_UPDATE_STREAM_ERROR, ConfigExceptionTestKt.code((ConfigHttpException) c.lastError));
        run(c, new Conn(403, "{\"error\":{\"message\":\"denied\"}}"), null);
        assertEquals("denied", c.lastError.getMessage());
        // A JSON error body supplies the message itself; the four failing runs leave retries at 5,
        // two below the reset value.
        assertEquals(5, c.retriesRemaining);
    }

    @Test
    public void libraryVersion() {
        Map<Class<?>, Object> m = Collections.singletonMap(Context.class, app);
        LibraryVersionInfo v = (LibraryVersionInfo) new DispatchHandler("sdk", new VersionReader(0)).provide(new DependencyContainer(m));
        assertEquals("sdk", v.name);
        // The version is the application's targetSdkVersion as text, read through the Context held
        // in the container.
        assertEquals(String.valueOf(app.getApplicationInfo().targetSdkVersion), v.version);
    }

    @Test
    public void cacheSnapshot() {
        ConfigCache cache = new ConfigCache();
        ConfigSnapshot snap = new ConfigSnapshot(new HashMap<>(), new Date());
        PendingTask<Object> t = h(cache, 0, snap).onResult(null);
        assertSame(snap, t.getResult());
        assertSame(snap, cache.cachedTask.getResult());
        // The returned task and the cached one hold the same snapshot but are different task
        // objects.
        assertNotSame(t, cache.cachedTask);
    }

    @Test
    public void notifySelection() {
        StreamItemHolder.ItemBuilder b = new StreamItemHolder.ItemBuilder();
        StreamItem it = new StreamItem(0, "u", "n");
        h(new StreamItemHolder(b, new android.widget.FrameLayout(app)), 0, it).run();
        b.selectionListener = (StreamSelectionListener) got::add;
        h(new StreamItemHolder(b, new android.widget.FrameLayout(app)), 0, it).run();
        // The builder's listener is read at run time, and the first run, before it was set,
        // delivered nothing, so only one item is recorded.
        assertEquals(Arrays.asList(it), got);
    }
}
