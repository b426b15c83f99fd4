// Stand-in for a Gson-like JSON configuration: a serialize nulls, b HTML-safe, c indent (spaces), d lenient.
package P4;

public class d_2 {
    public final boolean a;
    public final boolean b;
    public final int c;
    public final boolean d;

    public d_2(boolean serializeNulls, boolean htmlSafe, int indent, boolean lenient) {
        a = serializeNulls;
        b = htmlSafe;
        c = indent;
        d = lenient;
    }
}
