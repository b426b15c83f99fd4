package stream;

import java.io.Serializable;

/** A stream shown in a list: service, url, name, uploader and kind. */
public class StreamEntry implements Serializable {
    private final int serviceId;
    public final String url;
    public final String name;
    public String uploaderName;
    public String uploaderUrl;
    private final StreamKind streamType;

    public StreamEntry(int serviceId, String url, String name, StreamKind streamType) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
        this.streamType = streamType;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return name;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public StreamKind getStreamType() {
        return streamType;
    }
}
