/*
 * Abstract, so each download-screen caller supplies its own continuation.
 */
package app.core;

// Told when the download screen's interstitial is done (dismissed, failed or skipped).
public abstract class DownloadAdCallback {
    public abstract void onAdFinished();
}
