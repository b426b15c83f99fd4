/*
 * Adds the stream's service id to an ErrorInfo; the constructor passes its other arguments on to
 * ErrorInfo in a different order.
 */
package error;

import errors.ErrorInfo;

/** An error about a stream item: ErrorInfo plus the item's service id. */
public class ErrorDetails extends ErrorInfo {
    public final int serviceId;

    public ErrorDetails(Throwable error, int userAction, String request, int serviceId) {
        super(request, error, userAction);
        this.serviceId = serviceId;
    }
}
