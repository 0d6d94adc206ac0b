/*
 * Has a single method, so a Kotlin lambda can implement it, as AdStateStore's default callback
 * does.
 */
package com.calvefen.desivdo

/** Told when a place's current source failed to load. */
fun interface AdPlaceCallback {
    fun onLoadFailed(place: AdPlace)
}
