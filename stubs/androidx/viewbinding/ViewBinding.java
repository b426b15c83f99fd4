// Stand-in for androidx ViewBinding: gives the root view of an inflated layout.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
