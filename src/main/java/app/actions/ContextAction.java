/*
 * Runs as a Runnable, so the save happens on whatever thread executes it. run copies the
 * identifying fields one by one and makes a single store call.
 */
package app.actions;

import android.content.Context;
import app.stream.db.StreamRecord;
import app.stream.db.StreamStore;
import app.streams.StreamDetails;
import com.protube.adsfree.vanced.App;

// An action on a context; kind 0 saves the payload StreamDetails in the app database through StreamStore.
public class ContextAction implements Runnable {
    private final Context context;
    private final int kind;
    private final Object payload;

    public ContextAction(Context context, int kind, Object payload) {
        this.context = context;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        // For kind 0, payload must be a StreamDetails or the cast throws ClassCastException.
        if (kind != 0) return;
        StreamDetails stream = (StreamDetails) payload;
        StreamRecord record = new StreamRecord();
        record.setServiceId(stream.serviceId);
        record.setUrl(stream.url);
        record.setTitle(stream.name);
        record.setStreamType(stream.streamType);
        record.setDuration(stream.duration);
        // Needs App.instance to be set; a new StreamStore wraps the database on every run.
        new StreamStore(App.instance.getDatabase()).saveStream(record);
    }
}
