/*
 * Shares one lock and a set of pending tasks among callers, and lazily creates a single handler on
 * its own thread.
 */
package app.ipc;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashSet;
import java.util.Set;

/** A client of a bound service: its pending tasks, their lock, and the handler its work is posted on. */
public class ServiceClient {
    public final Object lock = new Object();
    public final Set<Object> pendingTasks = new HashSet<>();
    private Handler handler;

    /**
     * Synchronized so racing first calls start only one HandlerThread, and every later call gets
     * the same handler. The 10 is passed as the thread's priority.
     */
    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ServiceClient", 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
