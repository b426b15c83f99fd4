// Stand-in for the support library's menu item interface.
package menucompat;

import android.view.MenuItem;

public interface CompatMenuItem extends MenuItem {
}
