// Stand-in for a plain value consumer hook.
package hooks;

public interface Listener {
    void accept(Object value);
}
