package app.ads2

/** The AdMob fallback load of DownloadInterstitialListener's variant 3 is the first commit's DownloadInterstitialLoader. */
typealias DownloadAdCloseListener = DownloadInterstitialLoader
