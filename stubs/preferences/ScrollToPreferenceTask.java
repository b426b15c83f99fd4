// Stand-in for the preference fragment's scroll-to-preference task: brings the list view into focus.
package preferences;

public class ScrollToPreferenceTask implements Runnable {
    public final int kind;
    public final Object fragment;
    public final Object item;
    public final boolean flag;

    public ScrollToPreferenceTask(int kind, Object fragment, Object item, boolean flag) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Ignores item and only focuses the list; the real task scrolls to item.
        if (fragment instanceof PreferenceScreenFragment && ((PreferenceScreenFragment) fragment).listView != null) {
            ((PreferenceScreenFragment) fragment).listView.requestFocus();
        }
    }
}
