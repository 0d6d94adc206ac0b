/*
 * Waits 100 ms and logs the background-start check. It launches the passed intent only for a
 * foreground start, and closes the welcome activity either way.
 */
package com.calvefen.desivdo.activity

import android.content.Intent
import android.util.Log
import kotlinx.coroutines.delay

/**
 * 延迟后若非后台启动则打开目标页面，并关闭欢迎页
 */
suspend fun welcomePreloadCoroutine(activity: WelcomeActivity, intent: Intent) {
    delay(100)
    Log.d(
        "WelcomeActivity",
        "onCreate: 当前是否为后台启动: ${activity.isBgStart()}"
    )
    if (!activity.isBgStart()) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
    }
    activity.finish()
}
