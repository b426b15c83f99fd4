// Stand-in for Firebase's deferred provider: onReady keeps the handlers to call once it is available.
package providers;

import java.util.ArrayList;
import java.util.List;

public class LazyProvider {
    public final List<Object> handlers = new ArrayList<>();

    public synchronized void onReady(Object handler) {
        handlers.add(handler);
    }
}
