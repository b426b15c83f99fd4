// Stand-in for appcompat's MenuPresenter.Callback: menu closed (f) and submenu opened (l).
package m;

public interface v_2 {
    void f(k_2 menu, boolean allMenusAreClosing);

    boolean l(k_2 menu);
}
