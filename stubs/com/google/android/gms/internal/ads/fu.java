// Stand-in for the overlay's queued remote call: runs the wrapped task.
package com.google.android.gms.internal.ads;

public class fu implements Runnable {
    private final Object connection;
    private final Runnable task;
    private final int kind;

    public fu(Object connection, Runnable task, int kind) {
        this.connection = connection;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
