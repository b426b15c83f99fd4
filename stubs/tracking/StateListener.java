// Stand-in for a listener told the new value of a tracked state.
package tracking;

public interface StateListener {
    void onStateChanged(Object value);
}
