// Stand-in for appcompat's delegate: window and closing the action menu panel.
package compat;

import android.view.Menu;
import android.view.Window;

public class CompatDelegate {
    public Window window;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    public void closeActionMenu(Menu menu) {
        Window.Callback callback = window == null ? null : window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
