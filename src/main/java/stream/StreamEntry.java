/*
 * One stream's list entry, which also serves as a play queue item and is Serializable. Service,
 * url, name and kind are final values from the constructor, while uploader, thumbnail and duration
 * are public fields assigned afterwards.
 */
package stream;

import java.io.Serializable;

/** A stream shown in a list: service, url, name, uploader, kind, thumbnail address and duration in seconds. */
public class StreamEntry extends com.protube.adsfree.vanced.player.playqueue.PlayQueueItem implements Serializable {
    private final int serviceId;
    public final String url;
    public final String name;
    /**
     * Null until assigned, so getUploaderName may return null.
     */
    public String uploaderName;
    public String uploaderUrl;
    public String thumbnailUrl;
    public long duration;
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

    /**
     * Title and name are the same field.
     */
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
