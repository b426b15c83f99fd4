// Stand-in for AppCompat's MenuBuilder: a menu whose k() gives the root menu (itself for a root menu).
package m;

public abstract class k_2 implements android.view.Menu {
    public k_2 k() {
        return this;
    }
}
