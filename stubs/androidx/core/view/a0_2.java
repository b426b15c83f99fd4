// Stand-in for an androidx index-based iterator over a list; removal is not supported.
package androidx.core.view;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class a0_2 implements Iterator<Object> {
    private final List<?> list;
    private final int kind;
    private int index;

    public a0_2(Object list, int kind) {
        this.list = (List<?>) list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
