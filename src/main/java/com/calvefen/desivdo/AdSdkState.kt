/*
 * Keeps shared ad limits, the SDK-ready flag and cached geolocation and profile results as mutable
 * fields of one singleton. It also offers view lookup, Base64 decoding and a lifecycle helper.
 * launchOnStart runs its action at most once per call. That happens either at once or at the
 * owner's next start, and the action is dropped if the owner is destroyed first.
 */
package com.calvefen.desivdo

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shared ad-SDK state and a few static helpers.
 */
object AdSdkState {
    /** Cap on Meta native-banner shows (config dsvnavd), set when the ad SDKs are initialised. */
    @JvmField
    var navLimit = 0

    /** Cap on Meta interstitial shows (config dsvintd), set when the ad SDKs are initialised. */
    @JvmField
    var interstitialLimit = 0

    /** True once the ad SDKs have been initialised. */
    @JvmField
    var isInitialized = false

    /** Cached IP-geolocation results, filled by the app's startup code. */
    @JvmField
    var locationInfo: LocationInfo? = null

    @JvmField
    var ipInfo: ProfileConfig? = null

    @JvmField
    var profileConfig: ProfileConfig? = null

    /** The first view with this id below rootView's direct children (as ViewBindings.findChildViewById). */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? {
        // A plain View has no children to search, so the result is null even when the root itself
        // carries the id.
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            // findViewById on a child also matches the child itself and its descendants, but the
            // root itself is never matched.
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }

    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

    /**
     * Malformed Base64 text makes decode throw IllegalArgumentException.
     */
    @JvmStatic
    fun decodeBytes(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)

    /** Runs action once owner is STARTED: at once when it already is, otherwise at its next ON_START. */
    @JvmStatic
    fun launchOnStart(owner: LifecycleOwner, action: () -> Unit) {
        // A RESUMED owner also passes this check, so the action runs at once on the caller's
        // thread.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            action()
            return
        }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    // The observer is removed before the action runs, so a later ON_START cannot
                    // run it a second time.
                    source.lifecycle.removeObserver(this)
                    action()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // A destroyed owner never starts again, so the observer is dropped and the
                    // action never runs.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
