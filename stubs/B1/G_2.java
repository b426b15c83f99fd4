// Stand-in for Glide's HttpUrl fetcher options holder: keeps the given kind.
package B1;

public class G_2 {
    public final int kind;

    public G_2(int kind) {
        this.kind = kind;
    }
}
