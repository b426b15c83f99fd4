package streamtype;

import media.StreamKind;

public final class StreamTypeUtil {
    private StreamTypeUtil() {
    }

    public static boolean isLiveStream(StreamKind kind) {
        return kind == StreamKind.LIVE_STREAM || kind == StreamKind.AUDIO_LIVE_STREAM;
    }
}
