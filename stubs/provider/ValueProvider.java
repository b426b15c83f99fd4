// Stand-in for a dependency-injection provider of a fixed value.
package provider;

public class ValueProvider {
    private final Object value;

    public ValueProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
