/*
 * Copies a list result into a new ArrayList and turns anything else into an empty one.
 */
package handlers;

import app.rxfunctions.ValueMapper;
import java.util.ArrayList;
import java.util.List;

// Maps a search result (kind 22) to the list of items sent to the media-browser client; null becomes an empty list.
public class SearchResultMapper implements ValueMapper<Object, Object> {
    private final Object helper;
    private final int kind;

    public SearchResultMapper(Object helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // The copy is shallow: the elements are shared, but later changes to the source list don't
        // show in it.
        return value instanceof List ? new ArrayList<>((List<?>) value) : new ArrayList<>();
    }
}
