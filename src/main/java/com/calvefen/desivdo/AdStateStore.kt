/*
 * Pairs the shared loaded-ads map with a failure callback. The store keeps the map reference it is
 * given, and the default callback moves the failed place on to its next source in AdManager.
 */
package com.calvefen.desivdo

/**
 * What the Meta load listeners write to: the loaded-ads map (AdManager.adLoadStates) and the
 * failure callback, which moves the place on to its next source.
 */
class AdStateStore(@JvmField val loadedAds: MutableMap<AdPlace, AdLoadState>) {
    /**
     * The callback is a var, so a caller can put its own failure handling in place of
     * advanceSource.
     */
    @JvmField
    var callback: AdPlaceCallback = AdPlaceCallback { place -> AdManager.advanceSource(place) }
}
