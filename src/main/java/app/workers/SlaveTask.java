/*
 * A plain mutable holder; owner, file and onReady stay null until a caller assigns them.
 */
package app.workers;

import java.io.File;

// A task that works on a file handed to it; onReady runs once the owner and file are set.
public class SlaveTask {
    public TaskOwner owner;
    public File file;
    public Runnable onReady;
}
