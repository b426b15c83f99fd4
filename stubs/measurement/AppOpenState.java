// Stand-in for a dependency-injection provider of a fixed value.
package measurement;

public class AppOpenState {
    private final Object value;

    public AppOpenState(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
