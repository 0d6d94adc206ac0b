/*
 * Pairs a list of ModeConfig entries with an integer policy.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class TypeConn(
    val modeConfigs: List<ModeConfig>,
    val policy: Int,
)
