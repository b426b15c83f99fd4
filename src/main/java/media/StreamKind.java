/*
 * Tells live video streams apart from live audio-only streams.
 */
package media;

/** Kinds of stream. */
public enum StreamKind {
    LIVE_STREAM,
    AUDIO_LIVE_STREAM
}
