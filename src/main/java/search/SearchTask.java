/*
 * Captures one search's arguments so the search can run later on an executor, and looks the engine
 * up by service id only when call runs.
 */
package search;

import java.util.List;
import java.util.concurrent.Callable;

// A search of one service for a query.
public class SearchTask implements Callable<List<Object>> {
    private final int serviceId;
    private final String query;
    private final String sortFilter;
    private final List<String> contentFilters;

    public SearchTask(int serviceId, String query, String sortFilter, List<String> contentFilters) {
        this.serviceId = serviceId;
        this.query = query;
        this.sortFilter = sortFilter;
        this.contentFilters = contentFilters;
    }

    @Override
    public List<Object> call() throws Exception {
        // Because the lookup happens here, an unknown id fails at run time with the
        // IllegalArgumentException from validate. The engine takes content filters before the sort
        // filter, which is the reverse of the constructor's order.
        return ServiceRegistry.validate(serviceId).search(query, contentFilters, sortFilter);
    }
}
