/*
 * Turns a dialog option into the text shown for it, resolving action entries through the context's
 * string resources.
 */
package handlers;

import android.content.Context;

import java.util.function.Function;

import dialog.ActionEntry;

/** Maps a dialog option to its label text. */
public class LabelMapper implements Function<Object, String> {
    private final Context context;
    private final int kind;

    public LabelMapper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public String apply(Object option) {
        if (option instanceof ActionEntry) {
            return context.getString(((ActionEntry) option).resource);
        }
        // Any other object, null included, goes through String.valueOf, so null gives "null".
        return String.valueOf(option);
    }
}
