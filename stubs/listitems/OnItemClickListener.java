// Stand-in for a list library's item click listener.
package listitems;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(ListItem item, View view);
}
