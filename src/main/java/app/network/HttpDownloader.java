/*
 * One eagerly created instance holds a mutable cookie map, and the private constructor prevents
 * any other instance.
 */
package app.network;

import java.util.HashMap;

// The shared HTTP downloader; cookies are sent with its requests, keyed by purpose.
public final class HttpDownloader {
    public static final HttpDownloader instance = new HttpDownloader();

    public final HashMap<String, String> cookies = new HashMap<>();

    private HttpDownloader() {
    }
}
