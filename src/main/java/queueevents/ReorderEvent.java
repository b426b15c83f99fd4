/*
 * Queue event of type REORDER holding two indices, both fixed at construction; fromIndex gives
 * where the move started and toIndex where it ended.
 */
package queueevents;

// The queue was reordered; the current item went from fromIndex() to toIndex().
public class ReorderEvent extends QueueEvent {
    private final int fromIndex;
    private final int toIndex;

    public ReorderEvent(int fromIndex, int toIndex) {
        super(Type.REORDER);
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    public int fromIndex() {
        return fromIndex;
    }

    public int toIndex() {
        return toIndex;
    }
}
