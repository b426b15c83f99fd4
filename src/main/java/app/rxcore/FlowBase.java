/*
 * Reads the buffer size once at class load: the rx3.buffer-size property overrides 128, values
 * below 1 become 1, and a non-numeric value gives 128.
 */
package app.rxcore;

// Flow defaults: the buffer size used by flow operators.
public final class FlowBase {
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    private FlowBase() {
    }
}
