/*
 * Holds one MediaEntry in a public final field, with no other behaviour.
 */
package wrappers;

import entries.MediaEntry;

/** Wraps a media entry for display in a list. */
public class ItemWrapper {
    public final MediaEntry item;

    public ItemWrapper(MediaEntry item) {
        this.item = item;
    }
}
