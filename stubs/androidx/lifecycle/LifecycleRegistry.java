// Stand-in for androidx LifecycleRegistry: records the events handed to its owner's lifecycle.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner owner;
    Event lastEvent;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(Event event) {
        // Only recorded here; AndroidX moves the state and notifies observers.
        lastEvent = event;
    }
}
