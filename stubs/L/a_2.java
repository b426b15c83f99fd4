// Stand-in for the support library's SupportMenuItem: a MenuItem.
package L;

public interface a_2 extends android.view.MenuItem {
}
