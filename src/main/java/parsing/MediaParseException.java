/*
 * Unchecked, so callers need not declare or catch it.
 */
package parsing;

/** A media ID that could not be parsed. */
public class MediaParseException extends RuntimeException {
    public MediaParseException(String message) {
        super(message);
    }
}
