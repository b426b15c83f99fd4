/*
 * The parent's error data plus the item the error concerns.
 */
package app.errors;

import java.io.Serializable;

// The reported error (errors.ErrorInfo) under the name DispatchHandler uses, with the item it was about.
public class ErrorInfo extends errors.ErrorInfo {
    public final Serializable item;

    public ErrorInfo(Throwable error, int userAction, String request, Serializable item) {
        // The parent takes request, error and userAction in that order, which differs from this
        // constructor's order.
        super(request, error, userAction);
        this.item = item;
    }
}
