/*
 * Implemented by LoadedMediaSource and PlaceholderMediaSource; interruptible is true for items
 * other than the current one.
 */
package mediasources;

// A playlist entry that knows whether it must be rebuilt for a queue item.
public interface ManagedMediaSource {
    boolean needsReplacement(Object item, boolean interruptible);
}
