// Stand-in for a small Glide helper object tagged with a kind.
package m1;

public class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
