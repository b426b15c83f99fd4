/*
 * Queue event of type REMOVE that carries one index, set once in the constructor and read back
 * through removeIndex.
 */
package queueevents;

// An item was removed from the queue at removeIndex().
public class RemoveEvent extends QueueEvent {
    private final int removeIndex;

    public RemoveEvent(int removeIndex) {
        super(Type.REMOVE);
        this.removeIndex = removeIndex;
    }

    public int removeIndex() {
        return removeIndex;
    }
}
