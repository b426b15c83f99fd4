/*
 * Wraps a stream for a feed list row, all fixed at construction. Stream carries the service id,
 * URL and title together with a ready-made StreamEntry, Entry holds one Stream, and the item holds
 * one Entry.
 */
package feeditems;

import listitems.ListItem;
import stream.StreamEntry;

/** Feed list row of one stream: entry.stream holds what the row shows. */
public class StreamFeedItem extends ListItem {
    /** A stream with its service, URL and title, and the list entry built from it. */
    public static class Stream {
        private final int serviceId;
        private final String url;
        private final String title;
        private final StreamEntry listItem;

        public Stream(int serviceId, String url, String title, StreamEntry listItem) {
            this.serviceId = serviceId;
            this.url = url;
            this.title = title;
            this.listItem = listItem;
        }

        public int getServiceId() {
            return serviceId;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Hands back the StreamEntry given to the constructor; nothing is built here.
         */
        public StreamEntry toListItem() {
            return listItem;
        }
    }

    /** The feed entry behind the row. */
    public static class Entry {
        public final Stream stream;

        public Entry(Stream stream) {
            this.stream = stream;
        }
    }

    /**
     * Final, but the constructor keeps the given Entry itself, so the row shares it and its Stream
     * with the caller.
     */
    public final Entry entry;

    public StreamFeedItem(Entry entry) {
        this.entry = entry;
    }
}
