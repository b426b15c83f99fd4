// Stand-in for a list-membership predicate: matches values the list already holds.
package filters;

import java.util.List;
import java.util.function.Predicate;

public final class ListFilter implements Predicate<Object> {
    private final List<?> list;
    private final int kind;

    public ListFilter(List<?> list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return list.contains(value);
    }
}
