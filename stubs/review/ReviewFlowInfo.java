// Stand-in for the in-app review flow info: the confirmation intent and the no-op flag.
package review;

import android.app.PendingIntent;

public class ReviewFlowInfo {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewFlowInfo(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
