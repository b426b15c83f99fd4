// Stand-in for RxJava's CompletableFromAction: runs the action on subscribe, then completes or reports its exception.
package io.reactivex.rxjava3.internal.operators.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class CompletableFromAction extends Completable {
    private final Runnable action;
    private final int kind;

    public CompletableFromAction(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        try {
            action.run();
        } catch (Throwable e) {
            observer.onError(e);
            return;
        }
        observer.onComplete();
    }
}
