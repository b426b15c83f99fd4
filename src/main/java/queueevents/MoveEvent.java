/*
 * Records a move by two positions; toIndex is where the item ends up after it is taken out.
 */
package queueevents;

// An item moved from fromIndex() to toIndex().
public class MoveEvent extends QueueEvent {
    private final int fromIndex;
    private final int toIndex;

    public MoveEvent(int fromIndex, int toIndex) {
        super(Type.MOVE);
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
