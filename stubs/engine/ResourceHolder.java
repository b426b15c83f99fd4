// Stand-in for Glide's Resource: wraps a loaded value.
package engine;

public class ResourceHolder {
    private final Object value;

    public ResourceHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
