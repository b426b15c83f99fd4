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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StreamItem)) return false;
        StreamItem other = (StreamItem) o;
        return serviceId == other.serviceId && java.util.Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return 31 * serviceId + (url == null ? 0 : url.hashCode());
    }
}
