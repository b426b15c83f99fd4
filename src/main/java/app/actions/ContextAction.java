package app.actions;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import app.streams.StreamDetails;

// An action on a context; kind 0 saves the payload StreamDetails in the stream-info database.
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
        if (kind != 0) return;
        StreamDetails stream = (StreamDetails) payload;
        SQLiteDatabase db = context.openOrCreateDatabase("stream_info.db", Context.MODE_PRIVATE, null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS streams (service_id INTEGER NOT NULL, url TEXT NOT NULL, title TEXT, duration INTEGER, PRIMARY KEY (service_id, url))");
            ContentValues values = new ContentValues();
            values.put("service_id", stream.serviceId);
            values.put("url", stream.url);
            values.put("title", stream.name);
            values.put("duration", stream.duration);
            db.insertWithOnConflict("streams", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
        }
    }
}
