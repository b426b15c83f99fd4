// Stand-in for a view binding: f returns the root view.
package L0;

import android.view.View;

public interface a_2 {
    View f();
}
