// Stand-in for an HTTP headers builder: names and values in order; e() gives the headers.
package request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeadersBuilder {
    private final List<String> namesAndValues;

    public HeadersBuilder(int capacity) {
        namesAndValues = new ArrayList<>(capacity * 2);
    }

    public HeadersBuilder d(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    // Removes every header with this name (case-insensitive).
    public HeadersBuilder g(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
        return this;
    }

    // Alternating names and values.
    public List<String> e() {
        return Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }
}
