// Stand-in for a subscription entry: h, its notification mode, is non-zero when enabled; name its channel.
package O5;

public class c_2 {
    public int h;
    public String name;

    public c_2(int h) {
        this.h = h;
    }
}
