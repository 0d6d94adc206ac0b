package com.calvefen.desivdo

import android.app.Activity
import android.os.Bundle

/**
 * Helpers of the test screens. bundleOf is androidx.core.os.bundleOf; showAdThen shows the click
 * interstitial (dsvclia) for the given scene and then runs the action (AdManager.showAd).
 */
object ActivityExt {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    fun showAdThen(activity: Activity, scene: String, action: () -> Unit) {
        AdManager.showAd(activity, AdPlace.dsvclia, scene, action)
    }
}
