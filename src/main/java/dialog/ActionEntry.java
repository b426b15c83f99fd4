/*
 * Pairs a dialog entry's string resource with the handler run when it is picked.
 */
package dialog;

/** One entry of the stream dialog: its label resource and its handler. */
public class ActionEntry {
    public final int resource;
    public final ActionHandler handler;

    public ActionEntry(int resource, ActionHandler handler) {
        this.resource = resource;
        this.handler = handler;
    }
}
