/*
 * Holds at most one finished config task, and is null until one is cached.
 */
package app.remoteconfig;

import app.taskapi.PendingTask;

// The last config snapshot task; guarded by this object.
public class ConfigCache {
    public PendingTask<ConfigSnapshot> cachedTask;
}
