package bridge;

/** Holds the latest value emitted for ad progress observers; instance is the shared one. */
public class AdCallback {
    public static final AdCallback instance = new AdCallback();

    public volatile Object value;

    public void emit(Object newValue) {
        value = newValue;
    }
}
