// Stand-in for appcompat's MenuBuilder: the platform's menu builder under appcompat's use.
package menus;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class PanelMenu extends MenuBuilder {
    public PanelMenu(Context context) {
        super(context);
    }
}
