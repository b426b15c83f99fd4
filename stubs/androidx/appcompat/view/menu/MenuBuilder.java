// Stand-in for AppCompat's MenuBuilder: a menu whose k() gives the root menu (itself for a root menu).
package androidx.appcompat.view.menu;

public abstract class MenuBuilder implements android.view.Menu {
    public MenuBuilder k() {
        return this;
    }
}
