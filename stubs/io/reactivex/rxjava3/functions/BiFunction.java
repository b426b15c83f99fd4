// Stand-in for RxJava's BiFunction: a two-argument function.
package io.reactivex.rxjava3.functions;

public interface BiFunction {
    /**
     * Unlike RxJava, apply declares no throws Throwable.
     */
    Object apply(Object first, Object second);
}
