/*
 * Immutable data class of four numeric fields, with elapsed held as a Long.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class KnotInfo(
    val note: Int,
    val stateLink: Int,
    val elapsed: Long,
    val protoConn: Int
)
