// Stand-in for a small map (array map) of cached wrappers.
package collection;

import java.util.HashMap;

public class ArrayMap extends HashMap<Object, Object> {
}
