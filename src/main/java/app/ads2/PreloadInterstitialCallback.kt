/*
 * Fills the shared preload slot that AdState.retry and the fail listeners take from.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps a preloaded AdMob interstitial in AdState.admobInterstitial. */
class PreloadInterstitialCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdState.admobInterstitial = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // A failed load empties the slot, so retry then resumes the caller without showing an ad.
        AdState.admobInterstitial = null
    }
}
