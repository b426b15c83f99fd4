/*
 * A one-method callback that takes a value and returns nothing, so a lambda can implement it.
 */
package app.rxfunctions;

// A consumer of values (RxJava Consumer-like).
public interface ValueConsumer<T> {
    void accept(T value);
}
