/*
 * Loops forever in the calling coroutine and stops only when that coroutine is cancelled; each
 * pass waits first and refreshes after.
 */
package com.calvefen.desivdo

import kotlinx.coroutines.delay

/**
 * Keeps the server list fresh: every dsvquanju minutes (the global config's refresh period, at
 * least one) the list is fetched again while no connection is up.
 */
object PeriodicSync {
    suspend fun run() {
        while (true) {
            val minutes = try {
                AdConfigModel.getConfig().dsvquanju
            } catch (e: Exception) {
                // A config failure means 30 minutes, and coerceAtLeast(1) turns 0 or a negative
                // value into 1, so 0 waits 60000 ms.
                30
            }.coerceAtLeast(1)
            delay(minutes * 60_000L)
            if (!VpnUtil.isConnected()) BackgroundInit.refreshNodes()
        }
    }
}
