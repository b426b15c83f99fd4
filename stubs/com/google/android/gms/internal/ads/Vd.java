// Stand-in for the Mobile Ads SDK's settable future: c() completes it (a Throwable fails it),
// a() adds a listener run on the given executor once it completes.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Vd {
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private boolean done;
    public Object value;
    public Throwable error;

    public Vd() {
    }

    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    /** Completes once; later calls return false. */
    public boolean c(Object result) {
        List<Runnable> run;
        List<Executor> on;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            if (result instanceof Throwable) {
                error = (Throwable) result;
            } else {
                value = result;
            }
            run = new ArrayList<>(listeners);
            on = new ArrayList<>(executors);
            listeners.clear();
            executors.clear();
        }
        for (int i = 0; i < run.size(); i++) {
            on.get(i).execute(run.get(i));
        }
        return true;
    }

}
