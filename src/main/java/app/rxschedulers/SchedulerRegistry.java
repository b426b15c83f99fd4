/*
 * io reuses idle threads and starts new ones without limit, so a blocking task never waits for a
 * free thread.
 */
package app.rxschedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Shared schedulers: io is a cached thread pool for blocking work.
public final class SchedulerRegistry {
    public static final Executor io = Executors.newCachedThreadPool();

    private SchedulerRegistry() {
    }
}
