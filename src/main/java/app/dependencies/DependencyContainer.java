/*
 * Type-keyed lookup table copied at construction, so later changes to the given map do not affect
 * it.
 */
package app.dependencies;

import java.util.HashMap;
import java.util.Map;

// Instances keyed by the type they are registered under.
public class DependencyContainer {
    private final Map<Class<?>, Object> instances;

    public DependencyContainer(Map<Class<?>, Object> instances) {
        this.instances = new HashMap<>(instances);
    }

    // Throws when nothing is registered for the type.
    public <T> T get(Class<T> type) {
        Object value = instances.get(type);
        // containsKey separates a type registered with null, which returns null, from a type that
        // was never registered.
        if (value == null && !instances.containsKey(type)) {
            throw new IllegalArgumentException("No dependency of type " + type.getName());
        }
        // cast throws ClassCastException if the stored value is not of the requested type.
        return type.cast(value);
    }
}
