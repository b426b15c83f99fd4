// Stand-in for a timed holder: a delay in milliseconds and a kind.
package loaders;

public class DownloadAdCloseListener {
    public final long delayMillis;
    public final int kind;

    public DownloadAdCloseListener(long delayMillis, int kind) {
        this.delayMillis = delayMillis;
        this.kind = kind;
    }
}
