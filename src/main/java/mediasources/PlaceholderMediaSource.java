/*
 * One shared, stateless instance fills any slot whose media isn't loaded, and its needsReplacement
 * is always true.
 */
package mediasources;

// The entry standing in for an item whose media is not loaded yet; it is always to be replaced.
public final class PlaceholderMediaSource implements ManagedMediaSource {
    public static final PlaceholderMediaSource INSTANCE = new PlaceholderMediaSource();

    /**
     * Private, so INSTANCE stays the only one.
     */
    private PlaceholderMediaSource() {
    }

    @Override
    public boolean needsReplacement(Object item, boolean interruptible) {
        return true;
    }
}
