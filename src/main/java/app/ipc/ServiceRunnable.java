/*
 * A Runnable carrying the ServiceClient it was posted for and a kind number chosen by whoever
 * creates it.
 */
package app.ipc;

/** Runs on the client's handler after a task completed; nothing is bound here, so there is nothing to release. */
public class ServiceRunnable implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ServiceRunnable(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
