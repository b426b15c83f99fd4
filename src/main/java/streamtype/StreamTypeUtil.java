/*
 * Non-instantiable helper whose live-stream check passes the StreamKind straight to
 * ErrorUtils.shouldAutoplay.
 */
package streamtype;

import app.util.ErrorUtils;
import stream.StreamKind;

public final class StreamTypeUtil {
    private StreamTypeUtil() {
    }

    public static boolean isLiveStream(StreamKind kind) {
        return ErrorUtils.shouldAutoplay(kind);
    }
}
