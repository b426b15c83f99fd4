package app.net;

// An item produced by a parser.
public class ParsedItem {
}
