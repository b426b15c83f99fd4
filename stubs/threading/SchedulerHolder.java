// Stand-in for RxJava's io scheduler holder: a shared cached thread pool.
package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SchedulerHolder {
    public static final Executor scheduler = Executors.newCachedThreadPool();

    private SchedulerHolder() {
    }
}
