/*
 * Carries one error's request text, throwable and user action code. It is Serializable, so it can
 * go into intent extras, and every instance uses the same snackbar message.
 */
package errors;

import com.protube.adsfree.vanced.R;

import java.io.Serializable;

/** An error to report: what was being done, the throwable and the user action code. */
public class ErrorInfo implements Serializable {
    public final String request;
    public final Throwable error;
    public final int userAction;
    public final int messageResId = R.string.error_snackbar_message;

    public ErrorInfo(String request, Throwable error, int userAction) {
        this.request = request;
        this.error = error;
        this.userAction = userAction;
    }
}
