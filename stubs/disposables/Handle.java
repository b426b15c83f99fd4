// Stand-in for an RxJava Disposable handed to observers on subscribe.
package disposables;

public class Handle {
    public volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
