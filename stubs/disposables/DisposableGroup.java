// Stand-in for RxJava's CompositeDisposable: holds subscriptions; one added after dispose() is disposed at once.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public final class DisposableGroup {
    private final List<Disposable> items = new ArrayList<>();
    private boolean disposed;

    /**
     * Accepts null while open, unlike RxJava's CompositeDisposable, which throws
     * NullPointerException.
     */
    public boolean add(Disposable d) {
        synchronized (this) {
            if (!disposed) {
                items.add(d);
                return true;
            }
        }
        d.dispose();
        return false;
    }

    public void dispose() {
        List<Disposable> copy;
        synchronized (this) {
            disposed = true;
            copy = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable d : copy) d.dispose();
    }
}
