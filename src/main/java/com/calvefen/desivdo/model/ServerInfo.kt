/*
 * Pairs an IP string with a nested CurrentServerInfo, which carries its own separate serverIp.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class ServerInfo(
    val ip: String,
    val currentSerInfo: CurrentServerInfo
)
