/*
 * Chooses, loads and places ads into a ViewGroup supplied by the caller. It covers AdMob banners
 * and native templates, Facebook banners and natives, and promo cards built from local data. The
 * dispatchers loadBannerAds, loadBannerAdsAlt and loadNativeAds first put a loading placeholder in
 * the container, then pick a loader by comparing the ad style string from settings. The loaders
 * check a global ad switch and then a banner or native switch, and hide the container when either
 * is off. Rotation depends on counters read through the AdState type and on the companion
 * nativeAd, so every AdLoader shares them and call order moves them forward. After a network load
 * is started, what happens to its result is up to the listener objects created here.
 */
package app.ads2

import adclient.AdRequestBuilder
import adclient.AdRequestConfig
import adclient.AdRequestFactory
import adclient.ClientConfig
import adhelper.AdUtils
import admob.AdLoaderBuilder
import admob.AdSizes
import admob.PublisherAdView
import adrequest.AdRequestSpec
import adtask.LoadAdTask
import adutil.AdExecutors
import adutil.AdLog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.core2.AppFactory
import com.ads.TemplateView
import com.bumptech.glide.Glide
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.Sb
import com.google.android.gms.internal.ads.T7
import com.google.android.gms.internal.ads.r8_2
import java.util.Random

/**
 * Holds only the Context and the settings built from it. All other state lives in the container
 * passed to each method, in AdState, or in the companion nativeAd, so several AdLoader instances
 * share one rotation and one cached native ad.
 */
class AdLoader(@JvmField val context: Context) {

    /**
     * Source of every switch, style, colour and ad unit ID read below. Wherever a raw key is read,
     * its secondaryPreferences is cast to SharedPreferences, and the try in that loader catches a
     * failed cast.
     */
    @JvmField val settings = AppFactory(context)

    companion object {
        // Cached native ad held in the companion, so every AdLoader sees it. When it is non-null,
        // loadTemplateNative and the "multiple" branch of loadNativeAds show it instead of
        // starting a load. This class only reads it and never assigns it, so any value comes from
        // outside this class.
        @JvmField
        var nativeAd: Sb? = null
    }

    /**
     * Banner dispatcher. It clears the container, shows the loading_banner placeholder, then
     * compares getAdStyle case-insensitively: "Normal" loads the adaptive AdMob banner, "fb" the
     * Facebook banner, "multiple" the rotating AdMob banner, and "ALT" switches between AdMob and
     * Facebook using AdState.bannerToggle.
     */
    fun loadBannerAds(adContainer: ViewGroup) {
        val inflater = LayoutInflater.from(context)
        val loadingView = inflater.inflate(R.layout.loading_banner, null)

        // The placeholder goes in before the style is checked, so the user sees it while a loader
        // works. None of the AdMob loaders called here adds its own view to the container, so the
        // placeholder stays unless something else replaces it.
        adContainer.removeAllViews()
        loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).b()
        adContainer.addView(loadingView)

        // There is no else branch, so a style outside these four values leaves only the
        // placeholder. getAdStyle is called again for each comparison rather than once.
        when {
            settings.getAdStyle().equals("Normal", ignoreCase = true) -> loadAdaptiveBanner(adContainer)

            settings.getAdStyle().equals("ALT", ignoreCase = true) -> {
                // Alternation: with bannerToggle at 1, this call loads Facebook and moves it to 2;
                // the next call sees 2, loads AdMob and resets it to 1. A starting value below 2
                // keeps loading Facebook and counting up until it reaches 2, and a value above 2
                // never comes back to 2.
                if (AdState.bannerToggle == 2) {
                    loadAdaptiveBanner(adContainer)
                    AdState.bannerToggle = 1
                } else {
                    loadFacebookBanner(adContainer)
                    AdState.bannerToggle = AdState.bannerToggle + 1
                }
            }

            // Rotation over three AdMob unit IDs; loadRotatingBanner reads and wraps
            // AdState.bannerIndex.
            settings.getAdStyle().equals("multiple", ignoreCase = true) -> {
                loadRotatingBanner(adContainer)
            }

            settings.getAdStyle().equals("fb", ignoreCase = true) -> {
                loadFacebookBanner(adContainer)
            }
        }
    }


    /**
     * Same placeholder and dispatch as loadBannerAds, except that "Normal" and the AdMob turn of
     * "ALT" use the fixed LARGE size instead of the adaptive one.
     */
    fun loadBannerAdsAlt(adContainer: ViewGroup) {
        val inflater = LayoutInflater.from(context)
        val loadingView = inflater.inflate(R.layout.loading_banner, null)

        adContainer.removeAllViews()
        loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).b()
        adContainer.addView(loadingView)

        when {
            settings.getAdStyle().equals("Normal", ignoreCase = true) -> loadLargeBanner(adContainer)

            settings.getAdStyle().equals("ALT", ignoreCase = true) -> {
                // Reads and writes the same AdState.bannerToggle as loadBannerAds, so calls to
                // either method advance one shared alternation. An AdMob turn taken here produces
                // a large banner.
                if (AdState.bannerToggle == 2) {
                    loadLargeBanner(adContainer)
                    AdState.bannerToggle = 1
                } else {
                    loadFacebookBanner(adContainer)
                    AdState.bannerToggle = AdState.bannerToggle + 1
                }
            }

            settings.getAdStyle().equals("multiple", ignoreCase = true) -> {
                loadRotatingBanner(adContainer)
            }

            settings.getAdStyle().equals("fb", ignoreCase = true) -> {
                loadFacebookBanner(adContainer)
            }
        }
    }

    /**
     * Adaptive-size AdMob banner. It builds a PublisherAdView, sets the size and the
     * Admob_Banner_Id1 unit, starts the load and attaches AdmobBannerListener. It never adds the
     * view to adContainer, so whether the banner is placed there is left to the listener.
     */
    fun loadAdaptiveBanner(adContainer: ViewGroup) {
        val currentContext = context

        // Two gates in order: getAdStatus must equal "on" and getBannerAdStatus must equal "1",
        // both ignoring case. If either fails, the container is set to GONE and no load is
        // attempted.
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            if (settings.getBannerAdStatus().equals("1", ignoreCase = true)) {
                try {
                    val adView = PublisherAdView(currentContext)
                    // The size comes from AdUtils.adaptiveSize for this context, unlike the fixed
                    // AdSizes constants used by loadSmallBanner and loadLargeBanner.
                    adView.adSize = AdUtils.adaptiveSize(currentContext)
                    // The cast and the !! both sit inside the try. A preferences object of another
                    // type, or a null string, is printed and no banner is loaded.
                    val adUnitId = (settings.secondaryPreferences as SharedPreferences).getString("Admob_Banner_Id1", "")!!
                    adView.adUnitId = adUnitId
                    val adRequest = AdRequest(AdRequestSpec(4))
                    adView.loadAd(adRequest)
                    // The last argument tells AdmobBannerListener which loader created it: 0 here,
                    // 1 from loadSmallBanner and 2 from loadLargeBanner.
                    adView.adListener = AdmobBannerListener(this, adView, adContainer, 0)
                } catch (e: Exception) {
                    // Any failure while building or loading is only printed. The container is left
                    // as it was, not hidden, so the dispatcher's placeholder remains.
                    e.printStackTrace()
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }


    /**
     * Fixed SMALL AdMob banner. It follows the same gates and flow as loadAdaptiveBanner,
     * including leaving the view out of the container, and passes listener code 1.
     */
    fun loadSmallBanner(adContainer: ViewGroup) {
        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if banner ads are enabled
            if (settings.getBannerAdStatus().equals("1", ignoreCase = true)) {
                try {
                    // Create a PublisherAdView object
                    val adView = PublisherAdView(context)

                    // Set the ad size to SMALL
                    adView.adSize = AdSizes.SMALL

                    // Set the ad unit ID from user preferences
                    val adUnitId = (settings.secondaryPreferences as SharedPreferences).getString("Admob_Banner_Id1", "")!!
                    adView.adUnitId = adUnitId

                    // Create an ad request
                    val adRequest = AdRequest(AdRequestSpec(4))

                    // Load the ad
                    adView.loadAd(adRequest)

                    // Set an ad listener to handle ad loading events
                    adView.adListener = AdmobBannerListener(this, adView, adContainer, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Fixed LARGE AdMob banner, reached from loadBannerAdsAlt. It uses the same gates and flow as
     * loadSmallBanner and passes listener code 2.
     */
    fun loadLargeBanner(adContainer: ViewGroup) {
        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if banner ads are enabled
            if (settings.getBannerAdStatus().equals("1", ignoreCase = true)) {
                try {
                    // Create a PublisherAdView object
                    val adView = PublisherAdView(context)

                    // Set the ad size to LARGE
                    adView.adSize = AdSizes.LARGE

                    // Set the ad unit ID from user preferences
                    val adUnitId = (settings.secondaryPreferences as SharedPreferences).getString("Admob_Banner_Id1", "")!!
                    adView.adUnitId = adUnitId

                    // Create an ad request
                    val adRequest = AdRequest(AdRequestSpec(4))

                    // Load the ad
                    adView.loadAd(adRequest)

                    // Set an ad listener to handle ad loading events
                    adView.adListener = AdmobBannerListener(this, adView, adContainer, 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }


    /**
     * Rotating AdMob banner. It reads Admob_Banner_Id1, Id2 and Id3 from the "USER PREFS" file
     * (mode 0, which is MODE_PRIVATE) into slots 0, 1 and 2, then loads the slot chosen by
     * AdState.bannerIndex. The IDs are read before the enable checks, so they are read even when
     * the container ends up hidden.
     */
    fun loadRotatingBanner(adContainer: ViewGroup) {
        val adIds = arrayOfNulls<String>(3)

        // Retrieve banner ad unit IDs from SharedPreferences
        val en1: SharedPreferences = context.getSharedPreferences("USER PREFS", 0)
        en1.edit()
        adIds[0] = en1.getString("Admob_Banner_Id1", "")

        val en2: SharedPreferences = context.getSharedPreferences("USER PREFS", 0)
        en2.edit()
        adIds[1] = en2.getString("Admob_Banner_Id2", "")

        val en3: SharedPreferences = context.getSharedPreferences("USER PREFS", 0)
        en3.edit()
        adIds[2] = en3.getString("Admob_Banner_Id3", "")

        // Convert the array of ad unit IDs to a list for easier access
        val adList = listOf(*adIds)

        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if banner ads are enabled
            if (settings.getBannerAdStatus().equals("1", ignoreCase = true)) {
                try {
                    // Reset the index once it runs past the last ad unit
                    if (AdState.bannerIndex > 2) {
                        // Wraps an index past slot 2 back to 0; for example, bannerIndex 3 becomes
                        // 0 and Admob_Banner_Id1 is loaded. This method never increments
                        // bannerIndex itself. A negative value is not corrected here; it makes the
                        // list lookup throw, and the outer catch prints the exception.
                        AdState.bannerIndex = 0
                    }

                    // Create a new PublisherAdView
                    val adView = PublisherAdView(context)
                    adView.adSize = AdUtils.adaptiveSize(context)
                    // If the chosen slot holds null, the !! throws, the catch below prints it, and
                    // no banner is loaded.
                    adView.adUnitId = adList[AdState.bannerIndex]!!

                    // Create an ad request
                    val adRequest = AdRequest(AdRequestSpec(4))
                    adView.loadAd(adRequest)

                    // The colour is "#" plus the stored value, so a setting of "FFFFFF" becomes
                    // "#FFFFFF". Color.parseColor throws on a malformed value, and this inner try
                    // stops that from skipping the listener registration that follows.
                    try {
                        // Set the banner background color
                        adView.setBackgroundColor(Color.parseColor("#" + settings.getAdBgSmallColor()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Register a callback to handle ad load events
                    adView.setAdListener(BannerAdLoader(this, adContainer, adView))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Hide the ad container if banner ads are disabled
                adContainer.visibility = View.GONE
            }
        } else {
            // Hide the ad container if ads are disabled
            adContainer.visibility = View.GONE
        }
    }



    /**
     * AdMob template native ad. If the companion nativeAd is null, it starts a load for
     * getAdmobNativeId1, with NativeAdBinder in mode 0 and AdFailHandler as the ad listener;
     * otherwise it shows the cached ad at once. Both paths then call AdUtils.getnativeAd when
     * getAdPreload is "on".
     */
    fun loadTemplateNative(adContainer: ViewGroup) {
        val currentContext = context

        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if native ads are enabled
            if (settings.getNativeAdStatus().equals("1", ignoreCase = true)) {
                try {
                    // Inflate the native ad layout
                    val adView = LayoutInflater.from(currentContext)
                        .inflate(R.layout.native_view, adContainer, false)

                    // native_view holds two templates. This loader uses my_template and hides
                    // my_template2, and the chosen template stays GONE until an ad is bound to it.
                    val template1 = adView.findViewById<TemplateView>(R.id.my_template)
                    adView.findViewById<View>(R.id.my_template2).visibility = View.GONE

                    // Hide the TemplateView initially
                    template1.visibility = View.GONE

                    // Check if a native ad is already loaded
                    if (nativeAd == null) {
                        // If no native ID is set, the !! throws and the outer catch prints it, so
                        // neither a load nor a preload happens.
                        val nativeAdId = settings.getAdmobNativeId1()!!
                        val builder = AdLoaderBuilder(currentContext, nativeAdId)
                        builder.forNativeAd(NativeAdBinder(template1, this, adContainer, adView, 0))
                        // AdFailHandler receives only the template, not the container or the
                        // inflated view.
                        builder.withAdListener(AdFailHandler(template1))
                        val adLoader = builder.build()
                        val requestBuilder = AdRequestBuilder()
                        // Registers one fixed test device ID on the builder before it is wrapped
                        // in AdRequestConfig.
                        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
                        val adRequest = AdRequestConfig(requestBuilder)
                        val loaderContext = adLoader.context
                        T7.a(loaderContext)
                        // Load on the background executor when enabled, otherwise load directly
                        if (r8_2.c.p() as Boolean && ClientConfig.instance.flags.a(T7.Xa) as Boolean) {
                            // When both checks on the previous line return true, the load is
                            // queued as a LoadAdTask on AdExecutors.background. The method carries
                            // on to the preload step without waiting for the load.
                            AdExecutors.background.execute(LoadAdTask(adLoader, 2, adRequest))
                        } else {
                            // Direct path: the delegate's loadAd runs on the current thread. A
                            // RemoteException is logged through AdLog, and the method still goes
                            // on to the preload step.
                            try {
                                adLoader.delegate.loadAd(AdRequestFactory.create(loaderContext, adRequest))
                            } catch (e: RemoteException) {
                                AdLog.error("Failed to load ad.", e)
                            }
                        }

                        // Preload the native ad if conditions are met
                        if (settings.getAdPreload().equals("on", ignoreCase = true) &&
                            settings.getNativeAdStatus().equals("1", ignoreCase = true)
                        ) {
                            // Requested whatever the outcome of the load above, and always for the
                            // first native ID.
                            val adUnitId1 = settings.getAdmobNativeId1()!!
                            AdUtils.getnativeAd(currentContext, adUnitId1)
                        }
                    } else {
                        // Use the loaded native ad
                        val styles = NativeAdStyles()
                        // Cached path: the template is made visible, styled with a new
                        // NativeAdStyles and bound to nativeAd. nativeAd is not cleared
                        // afterwards, so the next call shows the same object again unless other
                        // code changes it.
                        template1.setVisibility(View.VISIBLE)
                        template1.setStyles(styles)
                        template1.setNativeAd(nativeAd!!)
                        // This colour parse is outside the inner try. A malformed getAdBtColor
                        // value therefore throws to the outer catch before the container is
                        // replaced, which leaves the placeholder and skips the preload.
                        template1.findViewById<Button>(R.id.cta)
                            .setBackgroundColor(Color.parseColor("#" + settings.getAdBtColor()))

                        // Replaces the container's content with the native view. A bad getAdgColor
                        // value is caught here after the view is attached, so the ad shows without
                        // its background colour and the preload still runs.
                        try {
                            adContainer.removeAllViews()
                            adContainer.addView(adView)
                            adView.setBackgroundColor(Color.parseColor("#" + settings.getAdgColor()))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Preload the native ad if conditions are met
                        if (settings.getAdPreload().equals("on", ignoreCase = true) &&
                            settings.getNativeAdStatus().equals("1", ignoreCase = true)
                        ) {
                            val adUnitId1 = settings.getAdmobNativeId1()!!
                            AdUtils.getnativeAd(currentContext, adUnitId1)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Variant of loadTemplateNative that always starts a new load. It ignores the cached nativeAd,
     * binds through the four-argument NativeAdBinder, reports to AdErrorHandler(0), and makes no
     * preload request.
     */
    fun loadTemplateNativeSimple(adContainer: ViewGroup) {
        val currentContext = context

        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if native ads are enabled
            if (settings.getNativeAdStatus().equals("1", ignoreCase = true)) {
                try {
                    // Inflate the native ad layout
                    val adView = LayoutInflater.from(currentContext)
                        .inflate(R.layout.native_view, adContainer, false)

                    val template1 = adView.findViewById<TemplateView>(R.id.my_template2)
                    adView.findViewById<View>(R.id.my_template2).visibility = View.GONE

                    template1.visibility = View.GONE

                    val nativeAdId = settings.getAdmobNativeId1()!!
                    val builder = AdLoaderBuilder(currentContext, nativeAdId)
                    builder.forNativeAd(NativeAdBinder(this, template1, adContainer, adView))
                    builder.withAdListener(AdErrorHandler(0))
                    val adLoader = builder.build()
                    val requestBuilder = AdRequestBuilder()
                    requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    val adRequest = AdRequestConfig(requestBuilder)
                    val loaderContext = adLoader.context
                    T7.a(loaderContext)
                    // Load on the background executor when enabled, otherwise load directly
                    if (r8_2.c.p() as Boolean && ClientConfig.instance.flags.a(T7.Xa) as Boolean) {
                        AdExecutors.background.execute(LoadAdTask(adLoader, 2, adRequest))
                        // Returning here only skips the direct load below. No other work follows
                        // on the background path.
                        return
                    }
                    try {
                        adLoader.delegate.loadAd(AdRequestFactory.create(loaderContext, adRequest))
                    } catch (e: RemoteException) {
                        AdLog.error("Failed to load ad.", e)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Facebook banner, 50 dp high, using the Facebook_Banner placement from the secondary
     * preferences. Unlike the AdMob loaders, it replaces the container's content with the AdView
     * before loading, so the placeholder is gone before any result is known. BannerAdListener is
     * attached through the load config.
     */
    fun loadFacebookBanner(adContainer: ViewGroup) {
        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if banner ads are enabled
            if (settings.getBannerAdStatus().equals("1", ignoreCase = true)) {
                try {
                    // Create a new AdView
                    val en = settings.secondaryPreferences as SharedPreferences
                    val adView = AdView(
                        context,
                        en.getString("Facebook_Banner", ""),
                        AdSize.BANNER_HEIGHT_50
                    )

                    // Add the AdView to the ad container
                    adContainer.removeAllViews()
                    adContainer.addView(adView)

                    // Same "#" plus value colour parse as the rotating banner. A bad value is
                    // printed and the load still goes ahead.
                    try {
                        // Set the banner background color
                        adView.setBackgroundColor(Color.parseColor("#" + settings.getAdBgSmallColor()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Register a callback to handle ad load events
                    val loadAdConfig = adView.buildLoadAdConfig()
                        .withAdListener(BannerAdListener(this, adContainer, adView))
                        .build()

                    // Load the ad
                    adView.loadAd(loadAdConfig)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Hide the ad container if banner ads are disabled
                adContainer.visibility = View.GONE
            }
        } else {
            // Hide the ad container if ads are disabled
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Facebook native ad for the Facebook_Native placement. It inflates native_view to get the
     * hidden my_template and inflates main_fblayout as a NativeAdLayout. It then hands the
     * container, template, layout and NativeAd to NativeAdBinder2 with mode 1; this method itself
     * attaches nothing to the container. A layout root that is not a NativeAdLayout fails the cast
     * and is printed by the outer catch.
     */
    fun loadFacebookNative(adContainer: ViewGroup) {
        val currentContext = context

        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if native ads are enabled
            if (settings.getNativeAdStatus().equals("1", ignoreCase = true)) {
                try {
                    // Inflate the native ad layout
                    val adView = LayoutInflater.from(currentContext)
                        .inflate(R.layout.native_view, adContainer, false)

                    val template1 = adView.findViewById<TemplateView>(R.id.my_template)
                    adView.findViewById<View>(R.id.my_template2).visibility = View.GONE

                    template1.visibility = View.GONE

                    // Inflate the Facebook native ad layout
                    val adLayout = LayoutInflater.from(currentContext)
                        .inflate(R.layout.main_fblayout, null) as NativeAdLayout

                    val en2 = settings.secondaryPreferences as SharedPreferences

                    // A new NativeAd is created on each call. Nothing is kept between calls,
                    // unlike the cached AdMob template path.
                    val nativeAd = NativeAd(currentContext, en2.getString("Facebook_Native", ""))

                    val nativeAdListener = NativeAdBinder2(
                        this,
                        adContainer,
                        template1,
                        adLayout,
                        nativeAd,
                        1
                    )

                    // The listener goes in through the load config built before loadAd is called,
                    // so it is in place before any result can be reported.
                    val nativeAdRequestConfig = nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build()

                    nativeAd.loadAd(nativeAdRequestConfig)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Same flow as loadFacebookNative, but it uses the main_fblayout_alt layout, the my_template2
     * template and mode 2 for NativeAdBinder2.
     */
    fun loadFacebookNativeAlt(adContainer: ViewGroup) {
        val currentContext = context

        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if native ads are enabled
            if (settings.getNativeAdStatus().equals("1", ignoreCase = true)) {
                try {
                    // Inflate the native ad layout
                    val adView = LayoutInflater.from(currentContext)
                        .inflate(R.layout.native_view, adContainer, false)

                    val template2 = adView.findViewById<TemplateView>(R.id.my_template2)
                    adView.findViewById<View>(R.id.my_template2).visibility = View.GONE

                    template2.visibility = View.GONE

                    // Inflate the Facebook native ad layout
                    val adLayout = LayoutInflater.from(currentContext)
                        .inflate(R.layout.main_fblayout_alt, null) as NativeAdLayout

                    val en2 = settings.secondaryPreferences as SharedPreferences

                    val nativeAd = NativeAd(currentContext, en2.getString("Facebook_Native", ""))
                    // Called on the new NativeAd before its load config is built;
                    // loadFacebookNative makes no such call.
                    nativeAd.unregisterView()

                    val nativeAdListener = NativeAdBinder2(
                        this,
                        adContainer,
                        template2,
                        adLayout,
                        nativeAd,
                        2
                    )

                    val nativeAdRequestConfig = nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build()

                    nativeAd.loadAd(nativeAdRequestConfig)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Native dispatcher. It clears the container, shows the loading_native placeholder and chooses
     * by getAdStyle: "Normal" loads the AdMob template, "ALT" switches between AdMob and Facebook,
     * "multiple" runs an inline rotation over three AdMob IDs, "fb" loads the Facebook native ad,
     * and "url" loads the promo card. Any other style leaves the placeholder.
     */
    fun loadNativeAds(adContainer: ViewGroup) {
        val inflater = LayoutInflater.from(context)
        val loadingView = inflater.inflate(R.layout.loading_native, null)

        adContainer.removeAllViews()

        loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).b()
        adContainer.addView(loadingView)

        when {
            settings.getAdStyle().equals("Normal", ignoreCase = true) -> loadTemplateNative(adContainer)

            settings.getAdStyle().equals("ALT", ignoreCase = true) -> {
                // Uses AdState.nativeToggle, separate from the banner toggle, with the same
                // pattern. At 2 it loads the AdMob template and resets to 1; otherwise it loads
                // Facebook and adds 1. Starting from 1, the calls go Facebook, AdMob, Facebook,
                // AdMob.
                if (AdState.nativeToggle == 2) {
                    loadTemplateNative(adContainer)
                    AdState.nativeToggle = 1
                } else {
                    loadFacebookNative(adContainer)
                    AdState.nativeToggle = AdState.nativeToggle + 1
                }
            }

            settings.getAdStyle().equals("multiple", ignoreCase = true) -> {
                // Inline rotation. It reads Admob_Native_Id1, Id2 and Id3 from "USER PREFS" into
                // slots 0, 1 and 2, then applies its own ad and native gates, because it calls no
                // loader that would check them.
                val sourceArray = arrayOfNulls<String>(3)

                val en1 = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE)
                en1.edit()
                sourceArray[0] = en1.getString("Admob_Native_Id1", "")

                val en2 = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE)
                en2.edit()
                sourceArray[1] = en2.getString("Admob_Native_Id2", "")

                val en3 = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE)
                en3.edit()
                sourceArray[2] = en3.getString("Admob_Native_Id3", "")

                val initList = sourceArray.asList()

                val currentContext = context

                if (settings.getAdStatus().equals("on", ignoreCase = true)) {
                    if (settings.getNativeAdStatus().equals("1", ignoreCase = true)) {
                        try {
                            val adView = LayoutInflater.from(currentContext).inflate(R.layout.native_view, adContainer, false)
                            val template1 = adView.findViewById<TemplateView>(R.id.my_template)
                            adView.findViewById<View>(R.id.my_template2).visibility = View.GONE

                            // Wraps nativeIndex above 2 back to 0 before it is used to pick a unit
                            // ID or advanced.
                            if (AdState.nativeIndex > 2) {
                                AdState.nativeIndex = 0
                            }

                            template1.visibility = View.GONE

                            // No cached ad: it loads the slot at nativeIndex with NativeAdBinder
                            // in mode 2 and NativeAdLoadTask as the ad listener. This path does
                            // not change nativeIndex.
                            if (nativeAd == null) {
                                val nativeAdId = initList[AdState.nativeIndex]!!
                                val builder = AdLoaderBuilder(currentContext, nativeAdId)
                                builder.forNativeAd(NativeAdBinder(template1, this, adContainer, adView, 2))
                                builder.withAdListener(NativeAdLoadTask(template1, this, adContainer))
                                val adLoader = builder.build()
                                val requestBuilder = AdRequestBuilder()
                                requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
                                val request = AdRequestConfig(requestBuilder)
                                val loaderContext = adLoader.context
                                T7.a(loaderContext)
                                // Load on the background executor when enabled, otherwise load directly
                                if (r8_2.c.p() as Boolean && ClientConfig.instance.flags.a(T7.Xa) as Boolean) {
                                    AdExecutors.background.execute(LoadAdTask(adLoader, 2, request))
                                } else {
                                    try {
                                        adLoader.delegate.loadAd(AdRequestFactory.create(loaderContext, request))
                                    } catch (e: RemoteException) {
                                        AdLog.error("Failed to load ad.", e)
                                    }
                                }

                                if (AdState.nativeIndex > 2) {
                                    AdState.nativeIndex = 0
                                }

                                // The preload asks for getAdmobNativeId1, not the slot chosen by
                                // nativeIndex.
                                if (settings.getAdPreload().equals("on", ignoreCase = true) &&
                                    settings.getNativeAdStatus().equals("1", ignoreCase = true)
                                ) {
                                    val adUnitId1 = settings.getAdmobNativeId1()!!
                                    AdUtils.getnativeAd(currentContext, adUnitId1)
                                }
                            } else {
                                // Cached ad shown: nativeIndex moves forward one step. For
                                // example, index 2 becomes 3 here and the wrap check below turns
                                // it into 0. The cached nativeAd is displayed and not cleared.
                                AdState.nativeIndex = AdState.nativeIndex + 1
                                val templateStyles2 = NativeAdStyles()
                                template1.setVisibility(View.VISIBLE)
                                template1.setStyles(templateStyles2)
                                template1.setNativeAd(nativeAd!!)
                                template1.findViewById<Button>(R.id.cta).setBackgroundColor(
                                    Color.parseColor("#" + settings.getAdBtColor())
                                )

                                // A bad background colour is printed after the view is attached. A
                                // bad button colour in the statement above is outside this try and
                                // throws to the outer catch before the container changes.
                                try {
                                    adContainer.removeAllViews()
                                    adContainer.addView(adView)
                                    adView.setBackgroundColor(Color.parseColor("#" + settings.getAdgColor()))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                if (AdState.nativeIndex > 2) {
                                    AdState.nativeIndex = 0
                                }

                                if (settings.getAdPreload().equals("on", ignoreCase = true) &&
                                    settings.getNativeAdStatus().equals("1", ignoreCase = true)
                                ) {
                                    val adUnitId1 = settings.getAdmobNativeId1()!!
                                    AdUtils.getnativeAd(currentContext, adUnitId1)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        adContainer.visibility = View.GONE
                    }
                } else {
                    adContainer.visibility = View.GONE
                }
            }

            // Facebook only; neither toggle nor index is touched.
            settings.getAdStyle().equals("fb", ignoreCase = true) -> loadFacebookNative(adContainer)

            // Checks the same two switches before calling loadPromoCard, which checks them again.
            // If either is off, the container is hidden.
            settings.getAdStyle().equals("url", ignoreCase = true) -> {
                if (settings.getAdStatus().equals("on", ignoreCase = true)) {
                    if (settings.getNativeAdStatus().equals("1", ignoreCase = true)) {
                        loadPromoCard(adContainer)
                    } else {
                        adContainer.visibility = View.GONE
                    }
                } else {
                    adContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Promo card built from local data instead of an ad network. getQurekaFlag picks the "qureka"
     * or "predchamp" data set in AdState; any other value shows the loading_native placeholder and
     * stops there. There is no outer try, so an exception outside the inner try propagates to the
     * caller.
     */
    fun loadPromoCard(adContainer: ViewGroup) {
        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if native ads are enabled
            if (settings.getNativeAdStatus().equals("1", ignoreCase = true)) {
                if (settings.getQurekaFlag().equals("qureka", ignoreCase = true)) {
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.promo_view, null, false)

                    // Picks one index from 0 to 4 and uses it for the image, title, subtitle and
                    // icon URL, so all four come from the same entry. Each of those four arrays
                    // needs at least five elements, or the lookup throws out of this method.
                    val randomIndex = Random().nextInt(5)

                    // Set the promo image
                    val promoImage = adView.findViewById<View>(R.id.ad_img) as ImageView
                    promoImage.setImageResource(AdState.qurekaImages[randomIndex])

                    // Set the title text
                    val titleText = adView.findViewById<View>(R.id.app_title) as TextView
                    titleText.text = AdState.qurekaTitles[randomIndex]

                    // Set the subtitle text
                    val subtitleText = adView.findViewById<View>(R.id.app_desc) as TextView
                    subtitleText.text = AdState.qurekaSubtitles[randomIndex]

                    // Load and set the promo app icon
                    val promoRequest = Glide.with(context).k(AdState.qurekaUrls[randomIndex])
                    val promoIcon = adView.findViewById<View>(R.id.app_icon) as ImageView
                    promoRequest.into(promoIcon)

                    // Set the action button
                    val actionButton = adView.findViewById<View>(R.id.ad_call_to_action)
                    // The number tells AdClickHandler which card was tapped: 0 for the large
                    // qureka card, 1 for the large predchamp card, 2 for the small qureka card and
                    // 3 for the small predchamp card.
                    actionButton.setOnClickListener(AdClickHandler(this, 0))

                    val actionButtonColor = settings.getAdBtColor()

                    try {
                        // Remove all views from the ad container
                        adContainer.removeAllViews()

                        // Add the ad view to the ad container
                        adContainer.addView(adView)

                        // This method has no outer try, so the colours are parsed here: a bad
                        // value leaves the card attached without its colour.
                        adView.findViewById<View>(R.id.ad_call_to_action)
                            .setBackgroundColor(Color.parseColor("#" + actionButtonColor))

                        // Set the background color of the ad view
                        adView.setBackgroundColor(Color.parseColor("#" + settings.getAdgColor()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (settings.getQurekaFlag().equals("predchamp", ignoreCase = true)) {
                    // Same card as the qureka branch, filled from the predchamp arrays. The
                    // setters run in a different order, which does not change the result.
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.promo_view, null, false)

                    val randomIndex = Random().nextInt(5)

                    // Load and set the promo app icon
                    val promoRequest = Glide.with(context).k(AdState.predchampUrls[randomIndex])
                    val promoIcon = adView.findViewById<View>(R.id.app_icon) as ImageView
                    promoRequest.into(promoIcon)

                    // Set the title text
                    val titleText = adView.findViewById<View>(R.id.app_title) as TextView
                    titleText.text = AdState.predchampTitles[randomIndex]

                    // Set the subtitle text
                    val subtitleText = adView.findViewById<View>(R.id.app_desc) as TextView
                    subtitleText.text = AdState.predchampSubtitles[randomIndex]

                    // Set the promo image
                    val promoImage = adView.findViewById<View>(R.id.ad_img) as ImageView
                    promoImage.setImageResource(AdState.predchampImages[randomIndex])

                    // Set the action button
                    val actionButton = adView.findViewById<View>(R.id.ad_call_to_action)
                    actionButton.setOnClickListener(AdClickHandler(this, 1))

                    val actionButtonColor = settings.getAdBtColor()

                    try {
                        // Remove all views from the ad container
                        adContainer.removeAllViews()

                        // Add the ad view to the ad container
                        adContainer.addView(adView)
                        // The card is attached before this colour is applied, as in the qureka
                        // branch, so a malformed value leaves the card in place without its
                        // colours.
                        adView.findViewById<View>(R.id.ad_call_to_action)
                            .setBackgroundColor(Color.parseColor("#" + actionButtonColor))

                        // Set the background color of the ad view
                        adView.setBackgroundColor(Color.parseColor("#" + settings.getAdgColor()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Unrecognised flag: the loading_native placeholder replaces the container's
                    // content and nothing else is loaded. It stays until another call changes the
                    // container.
                    val shimmerView = LayoutInflater.from(context)
                        .inflate(R.layout.loading_native, null)

                    adContainer.removeAllViews()
                    shimmerView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).b()
                    adContainer.addView(shimmerView)
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }


    /**
     * Smaller promo card using promo_view_small and loading_native_small. It sets the title,
     * subtitle and icon but no ad_img image, and passes click codes 2 and 3.
     */
    fun loadPromoCardSmall(adContainer: ViewGroup) {
        // Check if ads are enabled
        if (settings.getAdStatus().equals("on", ignoreCase = true)) {
            // Check if native ads are enabled
            if (settings.getNativeAdStatus().equals("1", ignoreCase = true)) {
                if (settings.getQurekaFlag().equals("qureka", ignoreCase = true)) {
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.promo_view_small, null, false)

                    // One index from 0 to 4 is shared by the title, subtitle and URL lookups, so
                    // the qureka arrays used need at least five entries.
                    val randomIndex = Random().nextInt(5)

                    // Set the title text
                    val titleText = adView.findViewById<View>(R.id.app_title) as TextView
                    titleText.text = AdState.qurekaTitles[randomIndex]

                    // Set the subtitle text
                    val subtitleText = adView.findViewById<View>(R.id.app_desc) as TextView
                    subtitleText.text = AdState.qurekaSubtitles[randomIndex]

                    // Load and set the promo app icon
                    val promoRequest = Glide.with(context).k(AdState.qurekaUrls[randomIndex])
                    val promoIcon = adView.findViewById<View>(R.id.app_icon) as ImageView
                    promoRequest.into(promoIcon)

                    // Set the action button
                    val actionButton = adView.findViewById<View>(R.id.ad_call_to_action)
                    actionButton.setOnClickListener(AdClickHandler(this, 2))

                    // Here the button colour is parsed before the container is touched. A
                    // malformed value is caught with the container unchanged and the card never
                    // attached. A bad background colour fails only after the card is attached.
                    try {
                        // Set the action button color
                        val actionButtonColor = settings.getAdBtColor()
                        adView.findViewById<View>(R.id.ad_call_to_action)
                            .setBackgroundColor(Color.parseColor("#" + actionButtonColor))

                        // Remove all views from the ad container
                        adContainer.removeAllViews()

                        // Add the ad view to the ad container
                        adContainer.addView(adView)

                        // Set the background color of the ad view
                        adView.setBackgroundColor(Color.parseColor("#" + settings.getAdgColor()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (settings.getQurekaFlag().equals("predchamp", ignoreCase = true)) {
                    // Predchamp data with the same index rule and the same colour ordering as the
                    // qureka branch above.
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.promo_view_small, null, false)

                    val randomIndex = Random().nextInt(5)

                    // Set the title text
                    val titleText = adView.findViewById<View>(R.id.app_title) as TextView
                    titleText.text = AdState.predchampTitles[randomIndex]

                    // Set the subtitle text
                    val subtitleText = adView.findViewById<View>(R.id.app_desc) as TextView
                    subtitleText.text = AdState.predchampSubtitles[randomIndex]

                    // Load and set the promo app icon
                    val promoRequest = Glide.with(context).k(AdState.predchampUrls[randomIndex])
                    val promoIcon = adView.findViewById<View>(R.id.app_icon) as ImageView
                    promoRequest.into(promoIcon)

                    // Set the action button
                    val actionButton = adView.findViewById<View>(R.id.ad_call_to_action)
                    actionButton.setOnClickListener(AdClickHandler(this, 3))

                    try {
                        // Set the action button color
                        val actionButtonColor = settings.getAdBtColor()
                        adView.findViewById<View>(R.id.ad_call_to_action)
                            .setBackgroundColor(Color.parseColor("#" + actionButtonColor))

                        // Remove all views from the ad container
                        adContainer.removeAllViews()

                        // Add the ad view to the ad container
                        adContainer.addView(adView)

                        // Set the background color of the ad view
                        adView.setBackgroundColor(Color.parseColor("#" + settings.getAdgColor()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Unrecognised flag: shows the small placeholder instead of a card.
                    val shimmerView = LayoutInflater.from(context)
                        .inflate(R.layout.loading_native_small, null)

                    adContainer.removeAllViews()
                    shimmerView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).b()
                    adContainer.addView(shimmerView)
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }
}
