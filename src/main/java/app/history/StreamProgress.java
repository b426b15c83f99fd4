/*
 * Immutable holder of one playback position in milliseconds; for example, 90000 stands for 1:30.
 */
package app.history;

// Saved playback position of a stream.
public class StreamProgress {
    public final long progressMillis;

    public StreamProgress(long progressMillis) {
        this.progressMillis = progressMillis;
    }
}
