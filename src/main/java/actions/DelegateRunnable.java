/*
 * Runs one deferred step chosen by an integer kind, and only kind 24 does anything. For that kind,
 * target must be an AdState whose target field holds the splash Activity. The step reads the ad
 * settings through a new AppFactory and then takes one of two routes: a Facebook interstitial
 * first, or an immediate hand-off to MainActivity.
 */
package actions;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdState;
import app.ads2.AppOpenSession;
import app.ads2.IntentAfterAdListener;
import app.core2.AppFactory;
import com.facebook.ads.InterstitialAd;
import com.protube.adsfree.vanced.MainActivity;

// Runs a step for a shared-implementation object; kind 24: the splash screen (the AdState's target)
// goes on to MainActivity and closes, after a Facebook interstitial when Ad_Status is "on" and
// splash_flag is "Inter" (IntentAfterAdListener opens MainActivity), else at once.
public final class DelegateRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public DelegateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every other kind returns without doing anything.
        if (kind == 24) {
            // Throws ClassCastException unless target is that AdState and its target is an
            // Activity.
            Activity splash = (Activity) ((AdState) target).target;
            Intent next = new Intent(splash, MainActivity.class);
            AppFactory settings = new AppFactory(splash);
            if ("on".equalsIgnoreCase(settings.getAdStatus()) && "inter".equalsIgnoreCase(settings.getSecondary().getString("splash_flag", ""))) {
                InterstitialAd ad = new InterstitialAd(splash, settings.getFacebookInterstitial());
                // Nothing is started here and the splash is not finished here; opening
                // MainActivity is left to IntentAfterAdListener, which receives the Intent and the
                // ad.
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(new IntentAfterAdListener(splash, next, new AppOpenSession(), ad)).build());
            } else {
                splash.startActivity(next);
                splash.finish();
            }
        }
    }
}
