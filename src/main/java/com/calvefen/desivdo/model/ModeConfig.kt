/*
 * Immutable data class holding two Int settings, a connection strategy type and overtime.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class ModeConfig(
    val connStrategyType: Int,
    val overtime: Int
)
