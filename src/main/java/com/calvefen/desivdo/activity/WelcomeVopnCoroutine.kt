/*
 * Follows the same flow as the preload coroutine, then requests the dsvopn ad under key "vopn1"
 * with the no-op VopnCallback before finishing. The ad request runs even for background starts.
 */
package com.calvefen.desivdo.activity

import android.content.Intent
import android.util.Log
import com.calvefen.desivdo.AdManager
import com.calvefen.desivdo.AdPlacement
import kotlinx.coroutines.delay

suspend fun welcomeVopnCoroutine(activity: WelcomeActivity, intent: Intent) {
    delay(100)
    Log.d(
        "WelcomeActivity",
        "onCreate: 当前是否为后台启动: ${activity.isBgStart()}"
    )
    if (!activity.isBgStart()) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
    }
    AdManager.showAd(activity, AdPlacement.dsvopn, "vopn1", VopnCallback)
    activity.finish()
}
