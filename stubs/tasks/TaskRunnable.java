// Stand-in for Play services' posted task; kind 23 delivers a connection failure to the API host.
package tasks;

import app.playback.PlaybackHost;
import connection.ConnectionOutcome;

public class TaskRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object arg;
    private final boolean flag;

    public TaskRunnable(int kind, Object target, Object arg, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ((PlaybackHost) target).deliverConnectionFailure((ConnectionOutcome) arg);
        }
    }
}
