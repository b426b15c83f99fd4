// Stand-in for androidx ViewBinding.
package bindings;

import android.view.View;

public interface LayoutBinding {
    View getRoot();
}
