/*
 * Serializable details of one extracted stream. Every field but streamType is fixed at
 * construction, and streamType stays null until it is set.
 */
package app.streams;

import java.io.Serializable;
import stream.StreamKind;

// Extracted details of a stream; duration is in seconds, streamType null when unknown.
public class StreamDetails implements Serializable {
    public final int serviceId;
    public final String url;
    public final String name;
    /**
     * A value of 90 means a minute and a half.
     */
    public final long duration;
    public StreamKind streamType;

    public StreamDetails(int serviceId, String url, String name, long duration) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
        this.duration = duration;
    }
}
