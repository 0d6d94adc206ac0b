/*
 * Immutable data class for one server's IP, connection settings and its list of KnotInfo entries.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class CurrentServerInfo(
    val connProtocol: Int,
    val p_conn: Int,
    val serverIp: String,
    val web_cou: String,
    val alissRemote: String,
    val knotInfo: List<KnotInfo>
)
