/*
 * An immutable record of ad-load progress: the constructor sets all three fields once and does not
 * check their ranges.
 */
package bridge;

/** Progress of an ad load: current and max progress (-1 when unknown) and a message resource. */
public class LoadProgress {
    public final int progress;
    public final int maxProgress;
    public final int messageResId;

    public LoadProgress(int progress, int maxProgress, int messageResId) {
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.messageResId = messageResId;
    }
}
