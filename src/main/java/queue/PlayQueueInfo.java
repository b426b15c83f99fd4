/*
 * A list of streams with a current index that every change keeps on the same stream where it can.
 * Each change becomes a QueueEvent, held and handed to the single subscriber only as far as it has
 * requested, so delivery follows reactive-streams demand. With no subscriber the event is dropped.
 */
package queue;

import com.protube.adsfree.vanced.player.playqueue.PlayQueue;
import java.util.ArrayDeque;
import java.util.List;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import queueevents.MoveEvent;
import queueevents.QueueEvent;
import queueevents.RemoveEvent;
import stream.StreamEntry;

/** The player's queue: its streams and the index of the playing one; its changes go to its subscriber as events. */
public class PlayQueueInfo extends PlayQueue {
    private int index;
    private final ArrayDeque<QueueEvent> events = new ArrayDeque<>();
    private Subscriber<? super QueueEvent> subscriber;
    private long requested;

    public PlayQueueInfo(List<StreamEntry> items, int index) {
        streams.addAll(items);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // With 3 streams, 7 becomes 2 and -4 becomes 0, and an empty list gives 0; SELECT is sent
        // even when the index did not change.
        this.index = Math.max(0, Math.min(index, streams.size() - 1));
        broadcast(new QueueEvent(QueueEvent.Type.SELECT));
    }

    public int size() {
        return streams.size();
    }

    public boolean isEmpty() {
        return streams.isEmpty();
    }

    // Every stream is known up front: the queue is complete and fetch has nothing to add.
    public boolean isComplete() {
        return true;
    }

    public void fetch() {
    }

    public StreamEntry getItem() {
        return getItem(index);
    }

    public StreamEntry getItem(int i) {
        return i >= 0 && i < streams.size() ? streams.get(i) : null;
    }

    public List<StreamEntry> getStreams() {
        // This is the live list itself, and changes made through it send no events.
        return streams;
    }

    public void append(StreamEntry item) {
        streams.add(item);
        broadcast(new QueueEvent(QueueEvent.Type.APPEND));
    }

    public void insertNext(StreamEntry item) {
        append(item);
        // Two events follow, APPEND then MOVE; when the current item was last, the appended item
        // is already next, so the move is in place but still reported.
        move(streams.size() - 1, index + 1);
    }

    public void remove(int i) {
        if (i < 0 || i >= streams.size()) {
            return;
        }
        streams.remove(i);
        // [A,B,C] at index 2: removing 0 moves the index to 1, still C; removing 2 leaves index 2
        // past the end, so it wraps to 0. Removing the current item otherwise leaves the index on
        // the stream that slid into its place.
        if (i < index) {
            index--;
        } else if (index >= streams.size()) {
            index = 0;
        }
        broadcast(new RemoveEvent(i));
    }

    // The playing stream keeps playing: the index follows it.
    public void move(int from, int to) {
        if (from < 0 || to < 0 || from >= streams.size() || to >= streams.size()) {
            return;
        }
        streams.add(to, streams.remove(from));
        if (from == index) {
            // [A,B,C,D] at index 1 (B): move(0,3) gives [B,C,D,A] and index 0; move(3,0) gives
            // [D,A,B,C] and index 2.
            index = to;
        } else if (from < index && to >= index) {
            index--;
        } else if (from > index && to <= index) {
            index++;
        }
        broadcast(new MoveEvent(from, to));
    }

    /** s gets a RESET, then every change, one per requested item; a later subscriber takes its place. */
    public void subscribe(Subscriber<? super QueueEvent> s) {
        // The old subscriber's Subscription stops working through the identity checks, and events
        // it never requested are discarded.
        subscriber = s;
        requested = 0;
        events.clear();
        events.add(new QueueEvent(QueueEvent.Type.RESET));
        s.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
                if (subscriber == s) {
                    requested += n;
                    drain();
                }
            }

            @Override
            public void cancel() {
                if (subscriber == s) {
                    subscriber = null;
                }
            }
        });
    }

    private void broadcast(QueueEvent event) {
        if (subscriber != null) {
            events.add(event);
            drain();
        }
    }

    private void drain() {
        while (subscriber != null && requested > 0 && !events.isEmpty()) {
            requested--;
            subscriber.onNext(events.poll());
        }
    }
}
