// Stand-in for a helper with two roles: n = a completed task holding a value, o = the database url of a thumbnail list.
package com.facebook.appevents;

import app.taskapi.PendingTask;
import java.util.List;

public final class n_2 {
    private n_2() {
    }

    public static <T> PendingTask<T> n(T value) {
        return new PendingTask<>(value, null);
    }

    // The first non-empty url, or null when there is none.
    public static String o(List<String> thumbnails) {
        if (thumbnails != null) {
            for (String url : thumbnails) {
                if (url != null && !url.isEmpty()) return url;
            }
        }
        return null;
    }
}
