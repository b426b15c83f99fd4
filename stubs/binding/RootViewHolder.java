// Stand-in for a view binding: gives the root view of an inflated layout.
package binding;

import android.view.View;

public interface RootViewHolder {
    View getRoot();
}
