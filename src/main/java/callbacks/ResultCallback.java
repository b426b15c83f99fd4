/*
 * Turns a failed search into a log entry and a reply on the pending result, so the requester still
 * gets an answer when the search fails.
 */
package callbacks;

import android.util.Log;
import app.browser.PendingResult;
import app.rxfunctions.ValueConsumer;

// Error side of a media-browser search (kind 28): logs the error and sends an empty (null) result for the query.
public class ResultCallback implements ValueConsumer<Object> {
    private final PendingResult result;
    private final int kind;
    private final String query;

    public ResultCallback(PendingResult result, int kind, String query) {
        this.result = result;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public void accept(Object error) {
        // The cast requires the consumed value to be a Throwable; its stack trace is logged
        // together with the query text.
        Log.e("MediaBrowser", "Search failed for query=" + query, (Throwable) error);
        result.sendResult(null);
    }
}
