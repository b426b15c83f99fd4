/*
 * Serializable so it can travel inside a PlayQueue intent extra. thumbnailUrl is the only field
 * that can change after construction, and it starts null.
 */
package app.streams;

import java.io.Serializable;

// A stream shown in a list.
public class StreamItem implements Serializable {
    public final int serviceId;
    public final String url;
    public final String name;
    public String thumbnailUrl;

    public StreamItem(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }
}
