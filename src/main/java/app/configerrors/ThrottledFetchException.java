/*
 * Carries the time the throttle ends, so a caller can wait until then before fetching again.
 */
package app.configerrors;

// A config fetch was refused because fetches are throttled.
public class ThrottledFetchException extends Exception {
    /**
     * A time in milliseconds after which a fetch may be tried again.
     */
    public final long throttleEndTimeMillis;

    public ThrottledFetchException(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
