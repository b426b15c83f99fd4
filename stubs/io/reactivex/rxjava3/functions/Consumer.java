// Stand-in for the RxJava Consumer.
package io.reactivex.rxjava3.functions;

public interface Consumer<T> {
    /**
     * Unlike RxJava, accept declares no throws Throwable.
     */
    void accept(T t);
}
