// Stand-in for androidx OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

public interface s_2 {
    B0_2 t(View v, B0_2 insets);
}
