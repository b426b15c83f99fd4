// Stand-in for Glide's MultiModelLoaderFactory: builds a loader for a model class and data class.
package loaders;

import java.util.HashMap;
import java.util.Map;

public class LoaderRegistry {
    private final Map<String, LoaderFactory> factories = new HashMap<>();

    public void register(Class<?> model, Class<?> data, LoaderFactory factory) {
        factories.put(model.getName() + "->" + data.getName(), factory);
    }

    /** Builds with the registered factory; null when none is registered for the pair. */
    public Loader build(Class<?> model, Class<?> data) {
        LoaderFactory factory = factories.get(model.getName() + "->" + data.getName());
        return factory == null ? null : factory.createLoader(this);
    }
}
