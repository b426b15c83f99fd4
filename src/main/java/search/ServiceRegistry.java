/*
 * Static registry that maps service ids to search engines. register stores an engine or replaces
 * the one under the same id, and the static block seeds id 0 when the class loads. validate
 * returns the engine for an id or throws.
 */
package search;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Search services by id.
public final class ServiceRegistry {
    // Runs a search: (query, content filters, sort filter) -> result items.
    public interface Engine {
        java.util.List<Object> search(String query, java.util.List<String> contentFilters, String sortFilter) throws Exception;
    }

    /**
     * A concurrent map, so registration and lookup from different threads need no extra locking.
     */
    private static final Map<Integer, Engine> engines = new ConcurrentHashMap<>();

    private ServiceRegistry() {
    }

    static {
        // The streaming service under the id ServiceSettings returns when none is chosen.
        register(0, new service.StreamingService("Streaming service"));
    }

    public static void register(int serviceId, Engine engine) {
        engines.put(serviceId, engine);
    }

    // Throws when no service has the id.
    public static Engine validate(int serviceId) {
        Engine engine = engines.get(serviceId);
        // Failing here means callers such as SearchTask never receive a null engine.
        if (engine == null) throw new IllegalArgumentException("No service can handle the id " + serviceId);
        return engine;
    }
}
