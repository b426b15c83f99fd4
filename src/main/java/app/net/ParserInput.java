/*
 * Immutable input wrapper whose text is set once and never changed.
 */
package app.net;

// Input buffer a parser reads an item from: the raw text of one entry.
public class ParserInput {
    public final String text;

    public ParserInput(String text) {
        this.text = text;
    }
}
