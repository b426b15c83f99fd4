// Stand-in for the Mobile Ads SDK's executors: a and b run work off the main thread.
package N2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newCachedThreadPool();

    private c_2() {
    }
}
