// Stand-in for the Mobile Ads SDK's MobileAds implementation: init state (a lock, b waiting
// listeners, c started, d finished, e lock, f settings manager, g request configuration).
package J2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class E0_2 {
    private static E0_2 instance;

    public final Object a = new Object();
    public final ArrayList<Listener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Manager f;
    public final Object g = new Object();

    /** Told once initialisation has finished. */
    public interface Listener {
        void onInitializationComplete(Object status);
    }

    public static synchronized E0_2 d() {
        if (instance == null) {
            instance = new E0_2();
        }
        return instance;
    }

    /** Initialisation status from the manager's adapter map. */
    public static Object a(Object status) {
        return status;
    }

    /** Creates the settings manager. */
    public void c(Context context) throws RemoteException {
        if (f == null) {
            f = new Manager();
        }
    }

    /** Runs the initialisation; the manager's listener then releases the waiting listeners. */
    public void b(Context context) {
        Manager manager = f;
        if (manager == null) {
            return;
        }
        manager.ready = true;
        if (manager.listener != null) {
            manager.listener.a(manager.status());
        }
    }

    /** Settings manager: f() status, m2 adapter creator, z0 completion listener. */
    public static final class Manager {
        volatile boolean ready;
        D0_2 listener;
        Ta adapters;

        Map<String, Object> status() {
            Map<String, Object> map = new HashMap<>();
            map.put("ready", ready);
            return map;
        }

        public Object f() throws RemoteException {
            return status();
        }

        public void m2(Ta creator) throws RemoteException {
            adapters = creator;
        }

        public void z0(D0_2 completion) throws RemoteException {
            listener = completion;
        }
    }

    void finish(Object status) {
        List<Listener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Listener l : waiting) {
            main.post(() -> l.onInitializationComplete(status));
        }
    }
}
