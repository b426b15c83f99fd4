// Stand-in for androidx FragmentManager: puts fragments into their activity's containers and keeps a back stack.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {
    private final FragmentActivity activity;
    private final Map<Integer, Fragment> shown = new HashMap<>();
    /** Each entry is a committed transaction's replaced fragments: container id, old, new. */
    private final ArrayDeque<List<Object[]>> backStack = new ArrayDeque<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int containerId) {
        return shown.get(containerId);
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /** Undoes the last transaction put on the back stack; false when there is none. */
    public boolean popBackStack() {
        // Runs at once and returns a result, like AndroidX's popBackStackImmediate; popBackStack
        // there is void and queued.
        List<Object[]> ops = backStack.poll();
        if (ops == null) {
            return false;
        }
        for (int i = ops.size() - 1; i >= 0; i--) {
            Object[] op = ops.get(i);
            put((Integer) op[0], (Fragment) op[1]);
        }
        return true;
    }

    void commit(List<Object[]> ops, boolean addToBackStack) {
        List<Object[]> done = new ArrayList<>();
        for (Object[] op : ops) {
            int id = (Integer) op[0];
            done.add(new Object[]{id, shown.get(id)});
            put(id, (Fragment) op[1]);
        }
        if (addToBackStack) {
            backStack.push(done);
        }
    }

    // Shows fragment in the container: the old fragment's view is removed and destroyed; a new fragment is
    // attached, and each fragment, a new one or one coming back from the back stack, creates its view again.
    private void put(int containerId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerId);
        // The replaced fragment gets no onDestroyView or onDetach here, unlike AndroidX; only its
        // view is dropped.
        Fragment old = shown.remove(containerId);
        if (old != null && old.getView() != null) {
            container.removeView(old.getView());
            old.view = null;
        }
        if (fragment == null) {
            return;
        }
        shown.put(containerId, fragment);
        if (fragment.getContext() == null) {
            fragment.onAttach(activity);
        }
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
    }
}
