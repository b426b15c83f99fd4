package streamtype;

import app.util.ErrorUtils;
import media.StreamKind;

public final class StreamTypeUtil {
    private StreamTypeUtil() {
    }

    public static boolean isLiveStream(StreamKind kind) {
        return ErrorUtils.shouldAutoplay(kind);
    }
}
