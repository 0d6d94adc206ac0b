/*
 * Holds app-wide ad switches that the splash and premium panels read, and a helper that runs a
 * block on the main thread. isConfigEnabled has no storage of its own, so it and adEnabled always
 * read and write the same field. whenReady either runs the block inline or posts it to the main
 * looper. The three-argument form turns a Kotlin default mask into a call to the two-argument
 * form.
 */
package com.calvefen.desivdo

import android.os.Handler
import android.os.Looper

/**
 * Global ad and premium flags.
 */
object AdConfig2 {
    /** Whether the splash shows the dsvopn ad. Turned on when the ad SDKs are configured. */
    @JvmField
    var adEnabled = false

    /** The name WelcomeActivity sets adEnabled under. */
    var isConfigEnabled: Boolean
        get() = adEnabled
        set(value) {
            adEnabled = value
        }

    /** A premium user sees no premium panels. Nothing in the app sells premium, so it stays false. */
    @JvmField
    var isPremium = false

    /**
     * Runs action on the main thread: at once when immediate (and already on the main thread),
     * otherwise posted, so it runs after the current lifecycle callback has finished.
     */
    @JvmStatic
    @JvmOverloads
    fun whenReady(immediate: Boolean = false, action: () -> Unit) {
        // Both conditions must hold, so immediate=true from a worker thread still posts, and the
        // action always runs on the main thread.
        if (immediate && Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            // Each call makes a Handler on the main looper, and the action queues behind any
            // message already posted there.
            Handler(Looper.getMainLooper()).post { action() }
        }
    }

    /** The Java form with Kotlin's default-argument mask: bit 1 set means immediate takes its default. */
    @JvmStatic
    fun whenReady(immediate: Boolean, action: () -> Unit, defaults: Int) {
        // Only the value-1 bit is tested: defaults 1 or 3 force immediate to false, while defaults
        // 0 or 2 keep the value that was passed.
        whenReady(if (defaults and 1 != 0) false else immediate, action)
    }
}
