/*
 * Handles a failed consent-information refresh on the welcome screen: it reports the error, then
 * continues start-up as if the refresh had gone through.
 */
package com.calvefen.desivdo

import android.util.Log
import com.calvefen.desivdo.activity.WelcomeActivity

/**
 * The failure listener of the consent-info update started in WelcomeActivity.onCreate. The error is
 * logged and the app still goes on to initialise the ad SDKs, so the splash screen is not left
 * waiting. kind is the index of the merged lambda this class stood for (2).
 */
class ConsentUpdateFailure(
    private val activity: WelcomeActivity,
    private val kind: Int
) : ConsentManager.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: ConsentManager.FormError) {
        // The failure is logged at warning level instead of thrown, so start-up does not stop
        // here.
        Log.w("WelcomeActivity", "consent info update failed: " + formError.errorCode + " " + formError.message)
        // This is the same call the success path makes when ads are allowed, so both outcomes end
        // in initMobileAds.
        activity.initMobileAds()
    }
}
