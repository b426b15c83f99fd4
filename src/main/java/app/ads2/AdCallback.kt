/*
 * Base for callbacks that continue after an ad; subclasses supply onAdFinished.
 */
package app.ads2

/** Told when an interstitial shown before continuing is done; onNoAd when none was shown. */
abstract class AdCallback {
    abstract fun onAdFinished()

    /**
     * By default, no ad is treated the same as a finished ad.
     */
    open fun onNoAd() = onAdFinished()
}
