// Stand-in for a RecyclerView adapter's change notifications, passed on to its observer.
package V6;

import androidx.recyclerview.widget.ListUpdateCallback;

public class f_2 {
    public ListUpdateCallback observer;

    public void notifyItemMoved(int fromPosition, int toPosition) {
        // Only this one observer hears changes, none if it is null, whereas RecyclerView adapters
        // notify every registered observer.
        if (observer != null) observer.onMoved(fromPosition, toPosition);
    }

    public void notifyItemRangeInserted(int position, int count) {
        if (observer != null) observer.onInserted(position, count);
    }

    public void notifyItemRangeRemoved(int position, int count) {
        if (observer != null) observer.onRemoved(position, count);
    }

    public void notifyItemRangeChanged(int position, int count, Object payload) {
        if (observer != null) observer.onChanged(position, count, payload);
    }
}
