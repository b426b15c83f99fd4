// Stand-in for RxJava's ProtocolViolationException.
package io.reactivex.rxjava3.exceptions;

public class ProtocolViolationException extends IllegalStateException {
    public ProtocolViolationException(String message) {
        super(message);
    }
}
