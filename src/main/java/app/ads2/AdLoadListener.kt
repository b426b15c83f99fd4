package app.ads2

import android.app.Activity
import app.core2.AppFactory
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

/** Facebook interstitial listener of the Activity helpers and loaders; tag is the ActivityInterstitialListener variant. */
class AdLoadListener(
    dialog: LoadingDialog,
    callback: AdCallback,
    settings: AppFactory,
    activity: Activity,
    ad: InterstitialAd,
    tag: Int
) : InterstitialAdListener by ActivityInterstitialListener(dialog, callback, settings, activity, ad, tag)
