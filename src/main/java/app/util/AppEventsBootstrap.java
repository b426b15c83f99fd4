/*
 * One eager INSTANCE plus a volatile started flag, whose writes become visible to other threads at
 * once.
 */
package app.util;

// Process-wide state of the app-events start-up: started once per process.
public final class AppEventsBootstrap {
    public static final AppEventsBootstrap INSTANCE = new AppEventsBootstrap();
    public static volatile boolean started;

    private AppEventsBootstrap() {
    }
}
