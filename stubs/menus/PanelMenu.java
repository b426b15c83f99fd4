// Stand-in for appcompat's MenuBuilder (only its type is used here).
package menus;

import android.view.Menu;

public abstract class PanelMenu implements Menu {
}
