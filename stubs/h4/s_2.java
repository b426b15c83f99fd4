// Stand-in for Guava's ListenableFuture: a Future that runs listeners on completion.
package h4;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface s_2 extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
