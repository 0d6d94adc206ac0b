/*
 * Probes a host off the main thread. It tries TCP connects to 443 and then 80, each limited to two
 * seconds, and the first success gives the latency. Only when both fail is InetAddress.isReachable
 * tried. A host that answers nothing goes through up to three two-second timeouts before (false,
 * -1) is returned.
 */
package com.calvefen.desivdo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

/** InetConnectMonitor is the other name the code gives the pinger. */
typealias InetConnectMonitor = PingUtils

/** Measures how long a host takes to answer. */
object PingUtils {
    private const val TIMEOUT_MS = 2000
    private val PROBE_PORTS = intArrayOf(443, 80)

    /**
     * (reachable, latency in ms): a TCP connect to port 443 or 80, else an ICMP/echo reachability
     * check; (false, -1) when nothing answers.
     */
    suspend fun ping(host: String): Pair<Boolean?, Int?> = withContext(Dispatchers.IO) {
        for (port in PROBE_PORTS) {
            val start = System.nanoTime()
            try {
                // use closes the socket whether connect succeeds or throws.
                Socket().use { it.connect(InetSocketAddress(host, port), TIMEOUT_MS) }
                return@withContext Pair(true, elapsedMs(start))
            } catch (e: Exception) {
                // try the next probe
            }
        }
        try {
            val start = System.nanoTime()
            if (InetAddress.getByName(host).isReachable(TIMEOUT_MS)) {
                return@withContext Pair(true, elapsedMs(start))
            }
        } catch (e: Exception) {
            // unknown host or no route
        }
        Pair(false, -1)
    }

    private fun elapsedMs(startNanos: Long): Int =
        ((System.nanoTime() - startNanos) / 1_000_000).toInt().coerceAtLeast(1)
}
