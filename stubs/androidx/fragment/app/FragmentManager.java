// Stand-in for androidx FragmentManager: a back stack of navigation entries.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final List<Object> backStack = new ArrayList<>();
}
