// Stand-in for RxJava's UndeliverableException: wraps the error that had no receiver.
package io.reactivex.rxjava3.exceptions;

public class UndeliverableException extends IllegalStateException {
    public UndeliverableException(Throwable cause) {
        super("The exception could not be delivered to the consumer", cause);
    }
}
