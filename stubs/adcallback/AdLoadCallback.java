// Stand-in for the Mobile Ads SDK's native AdListener: onLoad(error) is the failed load; the
// others are the open/close/click events.
package adcallback;

public abstract class AdLoadCallback {
    public AdLoadCallback() {
    }

    public void onStart() {
    }

    public void onLoad(AdLoadError error) {
    }

    public void onEnd() {
    }

    public void onCancel() {
    }
}
