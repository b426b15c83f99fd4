// Stand-in for appcompat's MenuPresenter.Callback.
package menus;

public interface MenuCallback {
    void onMenuModeChanged(PanelMenu menu, boolean allMenusAreClosing);

    boolean onMenuOpened(PanelMenu menu);
}
