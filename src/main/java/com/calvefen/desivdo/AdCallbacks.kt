/*
 * Adapts AdMob and Meta ad callbacks to AdManager's state. Load callbacks write the loaded ad into
 * a map of AdLoadState keyed by AdPlace. AdMob load failures log the error and call
 * AdManager.advanceSource, while the Meta listener reports failures through its AdStateStore
 * callback. The show-time callbacks run the caller's dismiss action at most once, guarded by a
 * DismissFlag for AdMob or by swapping out AdManager.dismissCallback for Meta.
 */
package com.calvefen.desivdo

import com.calvefen.desivdo.ad.model.AdSource
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

/*
 * The SDK callbacks AdManager.loadAd and showAd hand to the ads. A load puts the ad into
 * AdManager.adLoadStates; a failed load moves the place on to its next source.
 */

/** Stores a freshly loaded ad for place, stamped now, and logs the success. */
internal fun storeLoadedAd(loadedAds: MutableMap<AdPlace, AdLoadState>, place: AdPlace, source: AdSource, ad: Any) {
    // Any earlier entry for the same place is overwritten, so a place holds one loaded ad at a
    // time. The timestamp is wall-clock milliseconds, and the kind is derived from source.adtype.
    loadedAds[place] = AdLoadState(
        ad, AdLoadState.kindOf(source.adtype), source.adNum, source.adv_scale, System.currentTimeMillis()
    )
    AdController.logLoad(place, source, false)
}

/** A click on any ad: counted, and the native refresh throttles are cleared. */
internal fun countAdClick() {
    // Clearing lastShownTimes drops every recorded show time at once, not only the one for the
    // clicked place.
    AdManager.clickCount++
    AdRefreshHelper.lastShownTimes.clear()
}

class AppOpenLoadCallback(
    private val place: AdPlace,
    private val source: AdSource
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        storeLoadedAd(AdManager.adLoadStates, place, source, ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdController.logAdMobError(loadAdError, place, source)
        // Nothing is stored on failure, so adLoadStates keeps whatever entry the place already
        // had.
        AdManager.advanceSource(place)
    }
}

class InterstitialLoadCallback(
    private val place: AdPlace,
    private val source: AdSource
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        storeLoadedAd(AdManager.adLoadStates, place, source, ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdController.logAdMobError(loadAdError, place, source)
        AdManager.advanceSource(place)
    }
}

/** AdMob native: the loaded ad. The selector is unused (always 1). */
class NativeAdLoadedCallback(
    @Suppress("unused") private val selector: Int,
    private val place: AdPlace,
    private val source: AdSource
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        storeLoadedAd(AdManager.adLoadStates, place, source, ad)
    }
}

/** AdMob native: failures and clicks. */
class NativeLoadCallback(
    private val place: AdPlace,
    private val source: AdSource
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdController.logAdMobError(loadAdError, place, source)
        AdManager.advanceSource(place)
    }

    override fun onAdClicked() {
        countAdClick()
    }
}

/** Meta interstitial: the twin of NativeAdLoadListener. */
class InterstitialAdLoadListener(
    private val place: AdPlace,
    private val source: AdSource,
    private val store: AdStateStore
) : InterstitialAdListener {
    override fun onAdLoaded(ad: Ad) {
        storeLoadedAd(store.loadedAds, place, source, ad)
    }

    override fun onError(ad: Ad?, adError: AdError) {
        AdController.logFacebookError(adError, place, source)
        // Unlike the AdMob callbacks, a Meta failure goes to the store's callback rather than
        // directly to AdManager.advanceSource.
        store.callback.onLoadFailed(place)
    }

    override fun onAdClicked(ad: Ad) {
        countAdClick()
    }

    override fun onLoggingImpression(ad: Ad) {
    }

    override fun onInterstitialDisplayed(ad: Ad) {
    }

    /** showAd hands this ad no callback of its own, so the one it stored runs here, once. */
    override fun onInterstitialDismissed(ad: Ad) {
        val callback = AdManager.dismissCallback
        // The stored callback is replaced before it is invoked, so a new callback set during the
        // call is not overwritten afterwards. A second dismissal only runs the UnitFactory
        // instance.
        AdManager.dismissCallback = UnitFactory.instance
        callback.invoke()
    }
}

/**
 * AdMob full-screen ads (interstitial and app open): runs adDismissed once, when the ad is
 * dismissed or fails to show, and reports impressions and clicks for the place.
 */
class InterstitialCloseCallback(
    private val state: AdLoadState,
    private val place: AdPlace,
    private val adDismissed: () -> Unit,
    private val flag: DismissFlag
) : FullScreenContentCallback() {
    private fun finish() {
        // The flag is checked and set before adDismissed runs, so if the SDK reports both a
        // failure to show and a dismissal, the action still runs just once.
        if (flag.done) return
        flag.done = true
        adDismissed()
    }

    override fun onAdDismissedFullScreenContent() {
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
        finish()
    }

    override fun onAdImpression() {
        // Impressions and clicks are tracked by place name and the unitId of the AdLoadState the
        // callback was built with.
        AdRevenueTracker.trackPlacementEvent(place.name, state.unitId)
    }

    override fun onAdClicked() {
        AdRevenueTracker.trackPlacementClick(place.name, state.unitId)
    }
}

/** The app-open ad's close callback has the same shape. */
typealias AppOpenCloseCallback = InterstitialCloseCallback
