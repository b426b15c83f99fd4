package app.ads2

/** The AdMob fallback load of ActivityInterstitialListener's variant 3 is the first commit's ActivityInterstitialLoader. */
typealias ActivityAdCloseListener = ActivityInterstitialLoader
