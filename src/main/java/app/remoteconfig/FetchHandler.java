/*
 * Holds the FetchMetadata whose preferences and lock record fetch status, shared with whatever
 * else was built with it.
 */
package app.remoteconfig;

import app.taskapi.PendingTask;
import java.util.Map;

// Runs config fetches; plain stand-in of the remote-config client: a fetch continues with the task it got.
public class FetchHandler {
    public final FetchMetadata metadata;

    public FetchHandler(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    public PendingTask<?> continueFetch(PendingTask<?> task, long minimumFetchIntervalSeconds, Map<String, String> customHeaders) {
        return task;
    }
}
