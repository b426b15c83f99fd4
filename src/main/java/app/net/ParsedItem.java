/*
 * Immutable result of one parse: the single string value that was read.
 */
package app.net;

// An item produced by a parser: the value read from its input.
public class ParsedItem {
    public final String value;

    public ParsedItem(String value) {
        this.value = value;
    }
}
