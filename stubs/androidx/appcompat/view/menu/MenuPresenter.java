// Stand-in for appcompat's MenuPresenter: only its Callback is used here.
package androidx.appcompat.view.menu;

/**
 * Unlike appcompat, where MenuPresenter is itself an interface, this is a class that cannot be
 * built and only holds Callback.
 */
public final class MenuPresenter {
    private MenuPresenter() {
    }

    // Stand-in for appcompat's MenuPresenter.Callback: menu closed (onCloseMenu) and submenu opened (onOpenSubMenu).
    public interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder menu);
    }
}
