/*
 * Turns a media-browser result into a result code and a Bundle for the client's ResultSink.
 * Failure sends -1 with no bundle, and success sends 0 with the data.
 */
package app.browser;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.List;
import results.ResultSink;

// Sends a result to the client's receiver: kind 0 a media item, other kinds search results.
public class ClientResult extends PendingResult {
    private final int kind;
    private final ResultSink sink;

    public ClientResult(String debug, int kind, ResultSink sink) {
        super(debug);
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    protected void onResultSent(Object result) {
        // Flag 2: the service does not implement item loading.
        if ((kind == 0 && (flags & 2) != 0) || (kind != 0 && result == null)) {
            sink.send(-1, null);
            return;
        }
        Bundle bundle = new Bundle();
        if (kind == 0) {
            bundle.putParcelable("media_item", (Parcelable) result);
        } else {
            // The list is copied into a Parcelable array; an element that is not Parcelable throws
            // ArrayStoreException.
            bundle.putParcelableArray("search_results", ((List<?>) result).toArray(new Parcelable[0]));
        }
        sink.send(0, bundle);
    }
}
