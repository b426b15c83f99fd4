// Stand-in for the widget runnable passed with the main layout's views.
package widget;

public class WidgetRunnable {
}
