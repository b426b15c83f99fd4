package app.errors;

import java.io.Serializable;

// What failed (error), during which user action (a code), for which request and item.
public class ErrorInfo implements Serializable {
    public final Throwable error;
    public final int userAction;
    public final String request;
    public final Serializable item;

    public ErrorInfo(Throwable error, int userAction, String request, Serializable item) {
        this.error = error;
        this.userAction = userAction;
        this.request = request;
        this.item = item;
    }
}
