package app.ads2

import app.core.DownloadAdCallback
import app.core2.AppFactory
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.protube.adsfree.vanced.download.DownloadActivity

/** Facebook interstitial listener of the download helpers and loaders; tag is the DownloadInterstitialListener variant. */
class DownloadAdLoadListener(
    dialog: LoadingDialog,
    callback: DownloadAdCallback,
    settings: AppFactory,
    activity: DownloadActivity,
    ad: InterstitialAd,
    tag: Int
) : InterstitialAdListener by DownloadInterstitialListener(dialog, callback, settings, activity, ad, tag)
