/*
 * After the consent information has been refreshed, this decides whether the welcome screen
 * initialises the ad SDKs or goes on without them.
 */
package com.calvefen.desivdo

import com.calvefen.desivdo.activity.SplashAdClosedAction
import com.calvefen.desivdo.activity.WelcomeActivity

/**
 * The success listener of the consent-info update started in
 * WelcomeActivity.onCreate. Once the update has succeeded, the SDKs are initialised when consent
 * allows ad requests. kind is unused (always 0).
 */
class ConsentUpdateSuccess(
    private val kind: Int,
    private val activity: WelcomeActivity,
    private val cmInfo: ConsentManager.ConsentInformation
) : ConsentManager.OnConsentInfoUpdateSuccessListener {

    /**
     * canRequestAds is read from the captured consent information when this callback fires, which
     * is after the update, not when the listener was built.
     */
    override fun onConsentInfoUpdateSuccess() {
        // No consent form is loaded here; ConsentManager never requires one.
        if (cmInfo.canRequestAds()) {
            activity.initMobileAds()
        } else {
            // Ads refused: no ad SDK, but the splash still goes on to the main screen.
            SplashAdClosedAction(activity).invoke()
        }
    }
}
