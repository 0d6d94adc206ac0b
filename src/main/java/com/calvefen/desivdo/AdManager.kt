/*
 * Loads and shows full-screen and native ads for each AdPlace, keeping per-place configs, the
 * current ad-source index and the last loaded ad in shared mutable maps. loadAd takes the source
 * at the place's stored index and starts a load with the SDK that matches its adtype, handing
 * place and source to the load callbacks. advanceSource moves to the next source and loads again.
 * showAd and showNative first map a place through resolvePlace, show what is stored for the
 * result, then drop that state and reload from the first source. adConfigs must be filled before
 * loadAd does anything.
 */
package com.calvefen.desivdo

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvefen.desivdo.ad.model.AdConfig
import com.facebook.ads.BuildConfig
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics

object AdManager {

    /* ---------------- Constants ---------------- */

    private const val AD_TTL_MS = 3_600_000L


    /**
     * Counts Meta interstitials shown by showAd; loadAd skips fb_int sources once this reaches
     * AdSdkState.interstitialLimit.
     */
    var interstitialCount = 0
    /**
     * Counts Meta native banners added by showNative; it is compared with AdSdkState.navLimit
     * before each fb_nav load.
     */
    var navCount = 0

    /** Clicks on the ads, counted by their listeners. */
    @JvmField
    var clickCount = 0

    /** Read by callers before they load or show an ad; always 0. */
    const val flag = 0
    const val state = 0
    const val DEFAULT_CODE = 0

    /**
     * showAd sets this once the place's switch is on, so it holds the most recent dismiss
     * callback; it starts as UnitFactory's no-op.
     */
    var dismissCallback: () -> Unit = UnitFactory.instance

    /**
     * Built on first use; loadAd passes it to the fb_int and fb_nav listeners, and AdStateFactory
     * builds it over adLoadStates.
     */
    val adStateLazy = LazyValue(AdStateFactory.instance)
    /**
     * The open, int and nav branches of loadAd read this as a bare statement, which only forces
     * its creation.
     */
    val adTrackerLazy = LazyValue(AdTrackerFactory.instance)

    /**
     * Per-place settings. loadAd ignores a place missing here, while showAd and showNative treat a
     * missing place as switched on.
     */
    val adConfigs = mutableMapOf<AdPlace, AdConfig>()
    /**
     * Index into the place's adSources list; an absent entry means 0.
     */
    val adSourceIndexes = mutableMapOf<AdPlace, Int>()
    /**
     * Holds the last loaded ad per place with its load time, kind and priority; entries are
     * removed after each show.
     */
    val adLoadStates = mutableMapOf<AdPlace, AdLoadState>()

    /**
     * Full-screen places that resolvePlace may swap among; dsvopn also draws from this pool.
     */
    val interstitialPlaces =
        Coroutines.asList(AdPlace.dsvclia, AdPlace.dsvext)

    /**
     * Pool of native places for resolvePlace.
     */
    val navPlaces =
        Coroutines.asList(AdPlace.dsvome, AdPlace.dsvrport)


    /* ---------------- Public APIs ---------------- */

    fun isRecentlyLoaded(place: AdPlace): Boolean {
        val state = adLoadStates[place] ?: return false
        // Example: an ad loaded 59 minutes ago gives 3,540,000 < 3,600,000, so true; at exactly 60
        // minutes the result is false.
        return System.currentTimeMillis() - state.loadedAt < AD_TTL_MS
    }

    /**
     * Returns the place whose stored ad should be shown for the requested place, which may be
     * another place in the same pool.
     */
    fun resolvePlace(place: AdPlace): AdPlace {

        val currentState = adLoadStates[place]

        // Agar exact place available hai → use it
        if (currentState?.ad != null) return place

        // Agar dsvnavgox enabled nahi hai → fallback mat karo
        if (AdConfigModel.getConfig().dsvnavgox != true) return place

        // Exception: open place direct hi handle karega
        if (place == AdPlace.dsvopn) {
            // Only the first source decides; dsvopn configured for app-open ads is never
            // redirected.
            val config = adConfigs[place]
            val source = config?.adSources?.firstOrNull()
            if (source?.adtype == "open") return place
        }

        // Determine pool
        val pool = when {
            // The pool entry with the highest stored priority wins; missing state counts as 0 and
            // ties go to the earlier entry. Example: dsvclia empty and dsvext at priority 2 gives
            // dsvext. When every entry is 0, the first pool entry is returned even if it holds no
            // ad.
            place == AdPlace.dsvopn -> interstitialPlaces
            place in interstitialPlaces -> interstitialPlaces
            place in navPlaces -> navPlaces
            else -> return place
        }

        // Pick the place with the highest priority
        return pool.maxByOrNull { key ->
            adLoadStates[key]?.priority ?: 0
        } ?: place
    }

    @JvmStatic
    fun loadAd(place: AdPlace, resetIndex: Boolean) {

        val config = adConfigs[place] ?: return

        if (!config.openSwitch || config.adSources.isEmpty()) return
        // A stored ad under an hour old is kept instead of being loaded again.
        if (isRecentlyLoaded(place)) return

        // resetIndex restarts at the first source and stores 0; otherwise the index set by
        // advanceSource is reused.
        val index =
            if (resetIndex) {
                adSourceIndexes[place] = 0
                0
            } else {
                adSourceIndexes[place] ?: 0
            }

        val source = config.adSources[index]

        // The source's adtype picks the SDK; an adtype matching none of these branches loads
        // nothing.
        when (source.adtype) {

            "open" -> {

                adTrackerLazy.value

                AdRevenueTracker.trackPlacementLoad(
                    place.name,
                    source.adNum
                )

                val request = AdRequest.Builder().build()
                // Maps the configured adNum and type to the unit id passed to the SDK.
                val adId = AdController.resolveAdUnitId(
                    source.adNum,
                    source.adtype
                )

                FirebaseAnalytics.getInstance(Coroutines.application()).logEvent(
                    "admod_ad_open_request",
                    null
                )

                // Portrait app-open load; AppOpenLoadCallback receives place and source so the
                // result can be tied back to them.
                AppOpenAd.load(
                    Coroutines.application(),
                    adId,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    AppOpenLoadCallback(place, source)
                )

                AdController.logLoad(place, source, true)

            }

            "int" -> {

                adTrackerLazy.value

                val request = AdRequest.Builder().build()

                AdRevenueTracker.trackPlacementLoad(
                    place.name,
                    source.adNum
                )

                val adId = AdController.resolveAdUnitId(
                    source.adNum,
                    source.adtype
                )

                FirebaseAnalytics.getInstance(Coroutines.application()).logEvent(
                    "admod_ad_int_request",
                    null
                )

                // Fully qualified because the imported InterstitialAd is the Meta class.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    Coroutines.application(),
                    adId,
                    request,
                    InterstitialLoadCallback(place, source)
                )

                AdController.logLoad(place, source, true)

            }

            "nav" -> {

                adTrackerLazy.value

                val adId = AdController.resolveAdUnitId(
                    source.adNum,
                    source.adtype
                )

                FirebaseAnalytics.getInstance(Coroutines.application()).logEvent(
                    "admod_ad_nav_request",
                    null
                )

                // Native loads go through AdLoader: NativeAdLoadedCallback receives the ad and
                // NativeLoadCallback the listener events.
                val loader = AdLoader.Builder(
                    Coroutines.application(),
                    adId
                )
                    .forNativeAd(
                        NativeAdLoadedCallback(1, place, source)    )
                    .withAdListener(
                        NativeLoadCallback(place, source)
                    )
                    .withNativeAdOptions(
                        NativeAdOptions.Builder().build()
                    )
                    .build()

                loader.loadAd(
                    AdRequest.Builder().build()
                )

                AdController.logLoad(place, source, true)

                AdRevenueTracker.trackPlacementLoad(
                    place.name,
                    source.adNum
                )

            }

            "fb_int" -> {

                // Once showAd has shown the limit of Meta interstitials, no load starts and
                // nothing is logged.
                if (interstitialCount <
                    AdSdkState.interstitialLimit
                ) {

                    val stateStore =
                        adStateLazy.value
                    AdController.logLoad(place, source, true)

                    var adId = source.adNum
                    // Debug builds prefix the placement id with a test-ad type tag.
                    if (BuildConfig.DEBUG)
                        adId = "IMG_16_9_APP_INSTALL#$adId"
                    val fbAd =
                        InterstitialAd(
                            Coroutines.application(),
                            adId
                        )

                    fbAd.loadAd(
                        fbAd.buildLoadAdConfig()
                            .withAdListener(
                                InterstitialAdLoadListener(
                                    place,
                                    source,
                                    stateStore
                                )
                            )
                            .build()
                    )

                }

            }

            "fb_nav" -> {

                if (navCount <
                    AdSdkState.navLimit
                ) {

                    val stateStore =
                        adStateLazy.value

                    AdController.logLoad(place, source, true)

                    var adId = source.adNum
                    if (BuildConfig.DEBUG)
                        adId = "IMG_16_9_APP_INSTALL#$adId"
                    // Typed as NativeAdBase here; branch 2 of showNative casts the stored ad to
                    // NativeBannerAd.
                    val fbAd: NativeAdBase =
                        NativeBannerAd(
                            Coroutines.application(),
                            adId
                        )

                    fbAd.loadAd(
                        fbAd.buildLoadAdConfig()
                            .withAdListener(
                                NativeAdLoadListener(
                                    place,
                                    source,
                                    stateStore
                                )
                            )
                            .build()
                    )

                }

            }
        }
    }

    /**
     * Shows the full-screen ad stored for place, or for its resolved substitute. It calls
     * adDismissed at once when the switch is off or nothing showable is stored.
     */
    @JvmStatic
    fun showAd(
        activity: Activity,
        place: AdPlace,
        sceneName: String?,
        adDismissed: () -> Unit
    ) {

        val config = adConfigs[place]
        if (config != null && !config.openSwitch) {
            adDismissed.invoke()
            return
        }

        dismissCallback = adDismissed

        // State is read from the resolved place, but the requested place is the one logged and
        // passed to the listeners.
        val resolvedPlace = resolvePlace(place)
        val state = adLoadStates[resolvedPlace]

        // 0 means nothing loaded; otherwise the ordinal of the ad kind:
        // 0 AdMob app open, 1 Meta interstitial, 3 AdMob interstitial
        val stateType = state?.state ?: 0

        // stateType 0 maps to -1, so an empty place falls to else and is dismissed at once; other
        // values go through StringBuilders.stateIndex.
        when (if (stateType == 0) -1 else StringBuilders.stateIndex(
            stateType
        )) {

            // Meta interstitial: no close callback is attached in this branch, and
            // interstitialCount rises on each show.
            1 -> {

                AdController.logShow(place, "fb_int")

                val fb =
                    state!!.ad as InterstitialAd

                fb.show()
                interstitialCount++

            }

            3 -> {

                val ad =
                    state!!.ad as com.google.android.gms.ads.interstitial.InterstitialAd

                // Paid events report revenue under the requested place and scene.
                ad.setOnPaidEventListener(
                    AdPaidListener(
                        state,
                        place,

                        sceneName
                    )
                )

                // Each show gets a new DismissFlag, passed with adDismissed to the close callback.
                ad.setFullScreenContentCallback(
                    InterstitialCloseCallback(
                        state,
                        place,
                        adDismissed,
                        DismissFlag()
                    )
                )

                ad.show(activity)

                AdController.logShow(place, "int")

            }

            // Reached only when stateIndex maps a nonzero state to 0.
            0 -> {

                val ad =
                    state!!.ad as AppOpenAd

                ad.setOnPaidEventListener(
                    AdPaidListener(
                        state,
                        place,
                        sceneName,
                        "open"
                    )
                )

                ad.setFullScreenContentCallback(
                    AppOpenCloseCallback(
                        state,
                        place,
                        adDismissed,
                        DismissFlag()
                    )
                )

                ad.show(activity)

                AdController.logShow(place, "open")

            }

            else -> {
                // Returning here skips the removal and reload below, so anything stored stays in
                // place.
                adDismissed.invoke()
                return
            }
        }

        // After any show the stored ad is dropped and a fresh load starts from the first source,
        // so each loaded ad is shown once.
        adLoadStates.remove(resolvedPlace)

        loadAd(resolvedPlace, true)

    }

    /** Loads the ad of place; force restarts at its first source (loadAd's resetIndex). */
    fun loadPlacement(place: AdPlace, force: Boolean) = loadAd(place, force)

    /** showNative under the name the Java callers use. */
    @JvmStatic
    fun showNativeAd(place: AdPlace, layout: FrameLayout, sceneName: String?) =
        showNative(place, layout, sceneName)

    /**
     * Fills layout with the native ad stored for place or its resolved substitute. The layout is
     * cleared and a show is logged even when nothing gets added.
     */
    @JvmStatic
    fun showNative(
        place: AdPlace,
        layout: FrameLayout,
        sceneName: String?
    ) {

        layout.removeAllViews()
        AdController.logShow(place, "nav")

        val config = adConfigs[place]
        if (config != null && !config.openSwitch) {
            return
        }

        val resolvedPlace = resolvePlace(place)
        val state = adLoadStates[resolvedPlace]

        // A missing or expired ad triggers a reload and leaves layout empty; passing this check
        // also means state is non-null below.
        if (!isRecentlyLoaded(resolvedPlace)) {

            adLoadStates.remove(resolvedPlace)

            loadAd(resolvedPlace, true)

            return
        }

        // 0 means nothing loaded; otherwise the ordinal of the ad kind:
        // 2 Meta native banner, 4 AdMob native
        val stateType = state?.state ?: 0

        when (if (stateType == 0) -1 else StringBuilders.stateIndex(
            stateType
        )) {

            2 -> {

                val fbAd =
                    state!!.ad as NativeBannerAd?

                val adBinding =
                    UnifiedAdBinding.inflate(
                        LayoutInflater.from(
                            layout.context
                        )
                    )

                layout.removeAllViews()

                if (fbAd != null) {

                    val adView =
                        adBinding.root

                    adBinding.title.text =
                        fbAd.advertiserName

                    adBinding.body.text =
                        fbAd.adSocialContext

                    adBinding.action.text =
                        fbAd.adCallToAction

                    // adBinding.icon is passed as the icon view and, with title and action, as a
                    // clickable view.
                    fbAd.registerViewForInteraction(
                        adView,
                        adBinding.icon,
                        Coroutines.asList(
                            adBinding.icon,
                            adBinding.title,
                            adBinding.action
                        )
                    )

                    layout.addView(adView)
                    // Counts toward AdSdkState.navLimit for later fb_nav loads.
                    navCount++

                }
            }

            4 -> {

                val admobAd =
                    state!!.ad as NativeAd?

                admobAd?.setOnPaidEventListener(
                    AdPaidListener(
                        state,
                        place,

                        sceneName, "nav"
                    )
                )

                val binding =
                    NativeAdLayoutBinding.inflate(
                        LayoutInflater.from(
                            layout.context
                        )
                    )

                layout.removeAllViews()

                if (admobAd != null) {

                    val adView =
                        binding.root

                    // The asset views are registered on adView before setNativeAd binds the ad to
                    // them.
                    adView.iconView =
                        binding.icon

                    adView.headlineView =
                        binding.headline

                    adView.bodyView =
                        binding.body

                    adView.callToActionView =
                        binding.callToAction

                    binding.headline.text =
                        admobAd.headline

                    // A missing body or call to action hides its view but keeps its space
                    // (INVISIBLE); a missing icon collapses its view (GONE).
                    if (admobAd.body == null)
                        binding.body.visibility =
                            View.INVISIBLE
                    else {
                        binding.body.visibility =
                            View.VISIBLE

                        binding.body.text =
                            admobAd.body
                    }

                    if (admobAd.callToAction == null)
                        binding.callToAction.visibility =
                            View.INVISIBLE
                    else {
                        binding.callToAction.visibility =
                            View.VISIBLE

                        binding.callToAction.text =
                            admobAd.callToAction
                    }

                    if (admobAd.icon == null)
                        binding.icon.visibility =
                            View.GONE
                    else {
                        binding.icon.setImageDrawable(
                            admobAd.icon?.drawable
                        )

                        binding.icon.visibility =
                            View.VISIBLE
                    }

                    adView.setNativeAd(admobAd)

                    layout.removeAllViews()

                    layout.addView(adView)

                }
            }

            else -> Unit
        }

        // As in showAd, the state is dropped and reloaded, even for state types that add nothing
        // to layout.
        adLoadStates.remove(resolvedPlace)

        loadAd(resolvedPlace, true)
    }

    /**
     * Moves place to its next source and loads it. Example: with 3 sources, index 0 becomes 1 and
     * 1 becomes 2, each followed by a load; at 2 nothing happens.
     */
    fun advanceSource(place: AdPlace) {

        var index =
            adSourceIndexes[place] ?: 0

        val config = adConfigs[place]
        if (index < config!!.adSources.size - 1) {

            index++

            adSourceIndexes[place] = index

            loadAd(place, false)

        }

    }

    /**
     * Empty type that AdTrackerFactory creates for adTrackerLazy.
     */
    class AdTracker {}
}
