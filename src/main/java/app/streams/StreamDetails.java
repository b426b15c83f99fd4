package app.streams;

import java.io.Serializable;

// Extracted details of a stream; duration is in seconds.
public class StreamDetails implements Serializable {
    public final int serviceId;
    public final String url;
    public final String name;
    public final long duration;

    public StreamDetails(int serviceId, String url, String name, long duration) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
        this.duration = duration;
    }
}
