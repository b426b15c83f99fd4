// Stand-in for appcompat's delegate: b0 its menu panels, B the window callback holder, V/g0 state flags, window the
// activity's window.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class AppCompatDelegateImpl {
    public static class PanelFeatureState {
        public int a;
        public androidx.appcompat.view.menu.MenuBuilder h;
        public boolean isOpen;
    }

    public interface MenuCallback {
        boolean onMenuOpened(int featureId, Object menu);
    }

    public static class WindowHolder {
        public MenuCallback callback;
    }

    public PanelFeatureState[] b0;
    public final WindowHolder B = new WindowHolder();
    // Whether the action bar feature is on; g0 whether the delegate is destroyed.
    public boolean V;
    public boolean g0;
    public Window window;

    public AppCompatDelegateImpl() {
    }

    public AppCompatDelegateImpl(Window window) {
        this.window = window;
    }

    // Reports the panel's menu as closed.
    public void w(int featureId, PanelFeatureState panel, androidx.appcompat.view.menu.MenuBuilder menu) {
        if (panel != null) {
            panel.isOpen = false;
        }
    }

    // Closes the panel.
    public void y(PanelFeatureState panel, boolean doCallback) {
        // doCallback is ignored and only isOpen is cleared, while appcompat's closePanel also
        // removes the panel view and, with doCallback set, reports the close.
        panel.isOpen = false;
    }

    // Closes the action menu panel: the window callback gets onPanelClosed for the action bar feature.
    public void closeActionMenu(Menu menu) {
        Window.Callback callback = window == null ? null : window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
