/*
 * A checked exception, with an optional cause.
 */
package app.errors;

// An item could not be parsed.
public class ParsingException extends Exception {
    public ParsingException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
