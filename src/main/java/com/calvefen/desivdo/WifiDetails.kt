/*
 * Value record of Wi-Fi fields; summary drops blank entries before joining, so with signal and
 * linkSpeed blank it reads ssid · ipAddress · macAddress.
 */
package com.calvefen.desivdo

/**
 * The connected Wi-Fi network as shown on the security result screen. summary lists the network's
 * details in one line.
 */
data class WifiDetails(
    val ssid: String,
    val signal: String,
    val linkSpeed: String,
    val ipAddress: String,
    val macAddress: String
) {
    val summary: String
        get() = listOf(ssid, signal, linkSpeed, ipAddress, macAddress)
            .filter { it.isNotBlank() }
            .joinToString(" · ")
}
