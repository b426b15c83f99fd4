// Stand-in for RecyclerView's ListUpdateCallback: i moved, k inserted, s removed, w changed.
package androidx.recyclerview.widget;

public interface ListUpdateCallback {
    void i(int fromPosition, int toPosition);

    void k(int position, int count);

    void s(int position, int count);

    void w(int position, int count, Object payload);
}
