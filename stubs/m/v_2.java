// Stand-in for appcompat's MenuPresenter.Callback: menu closed (f) and submenu opened (l).
package m;

import androidx.appcompat.view.menu.MenuBuilder;

public interface v_2 {
    void f(MenuBuilder menu, boolean allMenusAreClosing);

    boolean l(MenuBuilder menu);
}
