// Stand-in for androidx.webkit WebMessageCompat: b is the payload type (0 string, 1 array buffer).
package androidx.webkit;

public class WebMessageCompat {
    public final String a;
    public final int b;
    public final byte[] c;

    public WebMessageCompat(String data) {
        a = data;
        b = 0;
        c = null;
    }

    public WebMessageCompat(byte[] data) {
        a = null;
        b = 1;
        c = data;
    }
}
