/*
 * Keeps only the most recent emitted object in a volatile field, so a read on another thread sees
 * the last write.
 */
package bridge;

/** Holds the latest value emitted for ad progress observers; instance is the shared one. */
public class LatestValue {
    public static final LatestValue instance = new LatestValue();

    public volatile Object value;

    public void emit(Object newValue) {
        value = newValue;
    }
}
