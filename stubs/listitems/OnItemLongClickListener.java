// Stand-in for a list library's item long-click listener.
package listitems;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(ListItem item, View view);
}
