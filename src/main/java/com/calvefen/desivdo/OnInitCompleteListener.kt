/*
 * Bridges the Mobile Ads initialization callback to a Kotlin lambda; the status is ignored, so the
 * action runs whatever the adapters report.
 */
package com.calvefen.desivdo

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Runs the given action when MobileAds has finished initialising. */
class OnInitCompleteListener(private val onInitDone: () -> Unit) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        onInitDone()
    }
}
