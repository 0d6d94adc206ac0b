/*
 * Snapshot of this app's transmit and receive byte totals, converted to KB and taken at
 * construction as a baseline for later deltas.
 */
package com.calvefen.desivdo

import android.net.TrafficStats
import android.os.Process
import android.os.SystemClock

/**
 * Traffic counters of this app's uid, in KB, with the time of the last sample. It starts from the
 * current counters so the first sample gives a delta (TrafficStats' -1 "unsupported" counts as 0).
 */
class TrafficMonitor {
    val uid: Int = Process.myUid()
    var lastTime: Long = SystemClock.elapsedRealtime()
    var lastTxKb: Long = kb(TrafficStats.getUidTxBytes(uid))
    var lastRxKb: Long = kb(TrafficStats.getUidRxBytes(uid))

    /**
     * Integer division rounds down, so 2047 bytes give 1 KB.
     */
    private fun kb(bytes: Long): Long = if (bytes == TrafficStats.UNSUPPORTED.toLong()) 0L else bytes / 1024
}
