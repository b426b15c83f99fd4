/*
 * Holder for a single context that is public, final and fixed when the object is built.
 */
package ui;

import android.content.Context;

/** Holds the context that receivers are registered on. */
public class ReceiverContext {
    public final Context context;

    public ReceiverContext(Context context) {
        this.context = context;
    }
}
