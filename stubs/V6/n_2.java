// Stand-in for a concat-adapter child wrapper: n() is its offset in the whole list, c receives its
// shifted change events (b moved, c changed, e removed, f inserted).
package V6;

public class n_2 {
    public interface Listener {
        void b(n_2 wrapper, int fromPosition, int toPosition);

        void c(n_2 wrapper, int positionStart, int itemCount, Object payload);

        void e(n_2 wrapper, int positionStart, int itemCount);

        void f(n_2 wrapper, int positionStart, int itemCount);
    }

    public final Listener c;
    public int offset;

    public n_2(Listener listener) {
        c = listener;
    }

    public int n() {
        return offset;
    }

    // Reports an insertion.
    public void q(int positionStart, int itemCount) {
        c.f(this, positionStart, itemCount);
    }
}
