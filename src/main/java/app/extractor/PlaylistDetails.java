/*
 * Plain mutable holder. Because it is Serializable, its list contents must also be serializable
 * whenever it is written.
 */
package app.extractor;

import app.streams.StreamItem;
import java.io.Serializable;
import java.util.List;

// Extracted details of a remote playlist.
public class PlaylistDetails implements Serializable {
    public int serviceId;
    public String url;
    public String name;
    public String uploaderName;
    public long streamCount;
    public List<String> thumbnails;
    public List<StreamItem> streams;
}
