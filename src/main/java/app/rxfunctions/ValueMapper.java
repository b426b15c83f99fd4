/*
 * A one-method transform from a T to an R, so a lambda can implement it.
 */
package app.rxfunctions;

// A value-to-value function (RxJava Function-like).
public interface ValueMapper<T, R> {
    R apply(T value);
}
