// Stand-in for the drawer widget holder passed with the main layout's views.
package widget;

public class DrawerHolder {
}
