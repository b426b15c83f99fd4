// Stand-in for RxJava's SingleObserver: told once of a value or an error.
package io.reactivex.rxjava3.core;

/**
 * Lacks RxJava's onSubscribe(Disposable).
 */
public interface SingleObserver {
    void onSuccess(Object value);

    void onError(Throwable error);
}
