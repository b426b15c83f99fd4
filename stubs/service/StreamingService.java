// Stand-in for a streaming service: its info carries the service name; no server is reachable here, so a search
// finds nothing.
package service;

import java.util.ArrayList;
import java.util.List;
import search.ServiceRegistry;

public class StreamingService implements ServiceRegistry.Engine {
    public final Info info;

    public StreamingService(String name) {
        this.info = new Info(name);
    }

    @Override
    public List<Object> search(String query, List<String> contentFilters, String sortFilter) {
        return new ArrayList<>();
    }

    public static class Info {
        public final String name;

        public Info(String name) {
            this.name = name;
        }
    }
}
