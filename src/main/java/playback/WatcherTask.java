/*
 * Runs a MediaSourceManager step as a Runnable, which fits the done callback that Sources.update
 * posts on the handler.
 */
package playback;

// Runs after a playlist entry was swapped; kind 0 loads the sources again.
public class WatcherTask implements Runnable {
    private final MediaSourceManager watcher;
    private final int kind;

    public WatcherTask(MediaSourceManager watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind but 0 makes run do nothing.
        if (kind == 0) {
            watcher.loadImmediately();
        }
    }
}
