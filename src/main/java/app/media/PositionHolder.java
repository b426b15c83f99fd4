/*
 * A mutable box: the holder writes position, and readers take the latest value.
 */
package app.media;

// Receives a byte position to seek to.
public class PositionHolder {
    public long position;
}
