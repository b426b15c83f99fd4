// Stand-in for an RxJava observer of a loaded list: progress (subscribe), the list, an error, reset.
package observers;

import disposables.Handle;

public interface StreamObserver {
    void onProgress(Handle handle);

    void showList(Object value);

    void onError(Throwable throwable);

    void reset();
}
