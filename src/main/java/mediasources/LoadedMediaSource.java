/*
 * Marks a playlist slot as loaded for one queue item.
 */
package mediasources;

// The entry for a loaded queue item; it needs replacing only for a different item.
public final class LoadedMediaSource implements ManagedMediaSource {
    public final Object item;

    public LoadedMediaSource(Object item) {
        this.item = item;
    }

    @Override
    public boolean needsReplacement(Object item, boolean interruptible) {
        // Identity, not equals: another object equal to item still counts as different, and
        // interruptible is ignored.
        return this.item != item;
    }
}
