/*
 * A consumer that acts only for kind 23, passing each value to the owner's sendResult.
 */
package app.dispatch2;

import app.browser.PendingResult;
import app.rxfunctions.ValueConsumer;

// An owner plus a kind; as a consumer, kind 23 sends the value as the owner's (a PendingResult) result.
public class ActionDispatcher implements ValueConsumer<Object> {
    public final Object owner;
    private final int kind;

    public ActionDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // A second accept on the same owner throws from sendResult, because a result can be sent
        // only once.
        if (kind == 23) ((PendingResult) owner).sendResult(value);
    }
}
