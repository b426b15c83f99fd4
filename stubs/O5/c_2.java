// Stand-in for a notification channel entry: h is non-zero when it is enabled.
package O5;

public class c_2 {
    public int h;

    public c_2(int h) {
        this.h = h;
    }
}
