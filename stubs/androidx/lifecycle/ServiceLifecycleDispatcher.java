// Stand-in for androidx ServiceLifecycleDispatcher: only its DispatchRunnable is used here.
package androidx.lifecycle;

public final class ServiceLifecycleDispatcher {
    private ServiceLifecycleDispatcher() {
    }

    // Stand-in for ServiceLifecycleDispatcher's DispatchRunnable: hands one event to the registry, once.
    public static class DispatchRunnable implements Runnable {
        private final LifecycleRegistry registry;
        private final Lifecycle.Event event;
        private boolean done;

        public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!done) {
                registry.handleLifecycleEvent(event);
                done = true;
            }
        }
    }
}
