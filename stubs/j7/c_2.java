// Stand-in for RxJava's Disposable.
package j7;

public class c_2 {
    private volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
