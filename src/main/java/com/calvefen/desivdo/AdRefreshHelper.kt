/*
 * Throttles refreshes by keeping one timestamp per key and running the action only when that key's
 * interval has passed since its last run.
 */
package com.calvefen.desivdo

/**
 * Throttles native-ad refreshes per screen key.
 */
object AdRefreshHelper {
    /** When each key last ran its action, in ms. A click on an ad clears it. */
    @JvmField
    val lastShownTimes = HashMap<String, Long>()

    /** Runs action unless less than intervalSeconds (config dsvnavshua) passed since key last ran it. */
    @JvmStatic
    fun refresh(key: String, intervalSeconds: Int, action: () -> Unit) {
        val now = System.currentTimeMillis()
        val last = lastShownTimes[key]
        // Example: with interval 30 and a last run 20 000 ms ago, 20 000 < 30 000, so nothing
        // runs. A key that was never stored, or was cleared, always runs.
        if (last != null && now - last < intervalSeconds * 1000L) return
        // The time is stored before action runs, so an action that throws still counts as a run
        // for the next check.
        lastShownTimes[key] = now
        action()
    }
}
