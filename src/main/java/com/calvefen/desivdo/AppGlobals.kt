/*
 * A singleton of mutable start-up values shared across the app. getContext returns the Application
 * held by utilcode's Utils, which AppInit.init sets.
 */
package com.calvefen.desivdo

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils

/** App-wide values set at start-up. */
object AppGlobals {
    /** The launcher intent, used to relaunch the splash when the app returns from background. */
    @JvmField
    var launchIntent: Intent? = null

    /**
     * AppActivityCallbacks reads this flag, and it relaunches the splash after a return from
     * background only while the flag is true.
     */
    @JvmField
    var active = false

    @JvmField
    var level = 0

    @JvmField
    var appName = ""

    @JvmField
    var appIcon = 0

    /** When true, the global config request carries code 20000 (qtSdk). */
    @JvmField
    var extendedConfig = false

    @JvmStatic
    fun getContext(): Context = Utils.getApp()
}
