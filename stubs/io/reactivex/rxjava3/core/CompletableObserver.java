// Stand-in for RxJava's CompletableObserver: told once that a Completable finished or failed.
package io.reactivex.rxjava3.core;

/**
 * Lacks RxJava's onSubscribe(Disposable).
 */
public interface CompletableObserver {
    void onComplete();

    void onError(Throwable error);
}
