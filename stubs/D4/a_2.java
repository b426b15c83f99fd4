// Stand-in for androidx.webkit WebMessageCompat: b is the payload type (0 string, 1 array buffer).
package D4;

public class a_2 {
    public final String a;
    public final int b;
    public final byte[] c;

    public a_2(String data) {
        a = data;
        b = 0;
        c = null;
    }

    public a_2(byte[] data) {
        a = null;
        b = 1;
        c = data;
    }
}
