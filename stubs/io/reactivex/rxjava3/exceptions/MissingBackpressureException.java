// Stand-in for RxJava's MissingBackpressureException.
package io.reactivex.rxjava3.exceptions;

public class MissingBackpressureException extends RuntimeException {
    public MissingBackpressureException(String message) {
        super(message);
    }
}
