/*
 * Stream kinds, read through StreamEntry.getStreamType and tested by StreamTypeUtil.
 */
package stream;

/** The kind of a stream item. */
public enum StreamKind {
    NONE, VIDEO_STREAM, AUDIO_STREAM, LIVE_STREAM, AUDIO_LIVE_STREAM, POST_LIVE_STREAM, POST_LIVE_AUDIO_STREAM
}
