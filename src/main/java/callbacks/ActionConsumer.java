/*
 * A consumer that acts on a numeric kind chosen at construction; in accept, only kind 6 does
 * anything, casting the target to PlaybackHost and the value to StreamAction.
 */
package callbacks;

import app.playback.PlaybackHost;
import dialog.StreamAction;
import java.util.function.Consumer;

/** Kind 6: adds each given action to the host's dialog entries. */
public class ActionConsumer implements Consumer<Object> {
    private final Object target;
    private final int kind;

    public ActionConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Any other kind makes accept do nothing, and a value of the wrong type fails with
        // ClassCastException.
        if (kind == 6) {
            ((PlaybackHost) target).addAction((StreamAction) value);
        }
    }
}
