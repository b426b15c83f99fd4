package queue;

import java.util.ArrayList;
import java.util.List;

/** The player's queue: its streams and the index of the playing one. */
public class PlayQueueInfo {
    private final List<stream.StreamEntry> streams = new ArrayList<>();
    private int index;

    public PlayQueueInfo(List<stream.StreamEntry> items, int index) {
        streams.addAll(items);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = Math.max(0, Math.min(index, streams.size() - 1));
    }

    public int size() {
        return streams.size();
    }

    public stream.StreamEntry getItem() {
        return index < streams.size() ? streams.get(index) : null;
    }

    public List<stream.StreamEntry> getStreams() {
        return streams;
    }

    public void append(stream.StreamEntry item) {
        streams.add(item);
    }

    public void insertNext(stream.StreamEntry item) {
        streams.add(Math.min(index + 1, streams.size()), item);
    }
}
