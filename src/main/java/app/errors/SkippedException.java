/*
 * As a ParsingException, it is caught by any handler for parse failures.
 */
package app.errors;

// An item was deliberately left out; not an error.
public class SkippedException extends ParsingException {
    public SkippedException(String message) {
        super(message);
    }
}
