// Stand-in for AppCompat's MenuBuilder: a menu whose getRootMenu() gives the root menu (itself for a root menu).
package androidx.appcompat.view.menu;

public abstract class MenuBuilder implements android.view.Menu {
    public MenuBuilder getRootMenu() {
        return this;
    }
}
