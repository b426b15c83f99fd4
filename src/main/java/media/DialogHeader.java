/*
 * Holds the fixed title and subtitle of an options dialog, plus a stream reference that can be set
 * after construction.
 */
package media;

/** Title and optional subtitle shown at the top of an options dialog. */
public class DialogHeader {
    private final String title;
    private final String subtitle;
    /** The stream the dialog is about, handed to the chosen option's handler (null: none). */
    public stream.StreamEntry stream;

    public DialogHeader(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
