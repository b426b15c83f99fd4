// Stand-in for a cache's entry list iterated by a snapshot iterator: position holds anchor and current node.
package store;

import java.util.ArrayList;
import java.util.List;

public class RecordStore {
    public final List<RecordNode> nodes = new ArrayList<>();
    public final Position position = new Position();
    public boolean closed;

    public static final class Position {
        public Object anchor;
        public Object current;
    }

    public static Record toRecord(RecordStore store, RecordNode node) {
        return new Record(node.data);
    }

    /** The node after the current one (the first when none is current), or null. */
    public RecordNode findNext(RecordNode anchor, int tag) {
        int i = nodes.indexOf(position.current) + 1;
        return i < nodes.size() ? nodes.get(i) : null;
    }

    public void releaseNode(RecordNode node) {
        if (node != null) {
            node.released = true;
        }
    }
}
