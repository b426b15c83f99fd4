/*
 * Keeps the real-time connection's retry budget and failure count, and turns each failure into a
 * backoff end time stored through FetchMetadata. Static helpers close a connection, classify HTTP
 * statuses and read an error body's message. startStream wraps a connection in a ConfigStream,
 * whose listen reads lines until the stream ends.
 */
package app.remoteconfig;

import android.util.Log;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import org.json.JSONObject;

// Real-time config connection state; plain stand-in of the remote-config client: the stream is read and dropped.
public class RealtimeClient {
    private static final String TAG = "FirebaseRemoteConfig";

    public final FetchMetadata metadata;
    public boolean connectionRunning;
    public int retriesRemaining = 8;
    private int failedConnections;

    public RealtimeClient(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * A null connection is a no-op. After disconnecting, any IOException from closing the streams
     * is swallowed.
     */
    public static void closeConnection(HttpURLConnection connection) {
        if (connection == null) return;
        connection.disconnect();
        try {
            connection.getInputStream().close();
            if (connection.getErrorStream() != null) connection.getErrorStream().close();
        } catch (IOException ignored) {
        }
    }

    public static boolean isRetryableStatus(int status) {
        // The statuses are request timeout, too many requests, bad gateway, service unavailable
        // and gateway timeout. Every other status, 403 included, returns false.
        return status == 408 || status == 429 || status == 502 || status == 503 || status == 504;
    }

    // The message of a JSON error body {"error":{"message":...}}, else a generic message.
    public static String readErrorMessage(InputStream in) {
        String fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (in == null) return fallback;
        // Lines are joined without separators. Any read failure, malformed JSON or missing
        // error.message yields the fallback.
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) body.append(line);
            return new JSONObject(body.toString()).getJSONObject("error").getString("message");
        } catch (Exception e) {
            return fallback;
        }
    }

    // Backs off 2^failures minutes (at most 4 hours) from now.
    public synchronized void recordFailedConnection(Date now) {
        failedConnections++;
        // Capping the shift at 8 keeps the value small for any count. 1 failure gives 2 minutes, 3
        // give 8, 7 give 128, and 8 or more give 256, cut to 240.
        long backoffMillis = Math.min(240L, 1L << Math.min(failedConnections, 8)) * 60_000L;
        metadata.setRealtimeBackoff(failedConnections, new Date(now.getTime() + backoffMillis));
    }

    // The error handed to the config update listeners (none registered in this build): kept and logged.
    public Exception lastError;

    public void reportError(Exception error) {
        lastError = error;
        Log.e(TAG, error.getMessage(), error);
    }

    public synchronized void scheduleReconnect() {
        // Never goes below zero: starting from 8, the eighth call reaches 0 and later calls leave
        // it there.
        if (retriesRemaining > 0) retriesRemaining--;
    }

    public ConfigStream startStream(HttpURLConnection connection) {
        return new ConfigStream(connection);
    }

    // Reads the update stream of an open connection until it ends.
    public static class ConfigStream {
        private final HttpURLConnection connection;

        ConfigStream(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void listen() throws IOException {
            // Blocks until the server ends the stream or a read fails. An IOException propagates,
            // and the reader and the connection's input stream are closed either way.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                while (reader.readLine() != null) {
                    // Update notifications are not acted on in this build.
                }
            }
        }
    }
}
