// Stand-in for the task that tells a snapshot of listeners the node's current value.
package tasks;

import java.util.List;

import app.core3.ObservableNode;
import tracking.StateListener;

public class ListenerNotifier implements Runnable {
    public final List<? extends StateListener> listeners;
    public final ObservableNode node;

    public ListenerNotifier(List<? extends StateListener> listeners, ObservableNode node) {
        this.listeners = listeners;
        this.node = node;
    }

    @Override
    public void run() {
        for (StateListener listener : listeners) {
            listener.onStateChanged(node.value);
        }
    }
}
