// Stand-in callback handed to deferred providers and to the download screen's ad helpers: when ads
// are done (or none was shown) it runs its owner if that is a Runnable.
package callbacks;

public class DownloadAdCallback extends app.core.DownloadAdCallback {
    public final Object owner;
    public final int kind;

    public DownloadAdCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdFinished() {
        if (owner instanceof Runnable) {
            ((Runnable) owner).run();
        }
    }

    public void onNoAd() {
        onAdFinished();
    }
}
