// Stand-in for the Firebase component container: looks up every registered instance for a key.
package container;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ComponentContainer {
    private final Map<Object, Set<Object>> registered = new HashMap<>();

    public void add(Object key, Object instance) {
        registered.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(instance);
    }

    public Set<Object> getAll(Object key) {
        Set<Object> set = registered.get(key);
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }
}
