/*
 * Immutable data class holding a server IP and an ad unit, platform, layout, value, currency and
 * precision.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class BenefitUploadInfo(
    val serverIp: String,
    val adunit: String,
    val currencyUnit: String,
    val precisionType: Int,
    val adValue: Long,
    val adPlatform: String,
    val adlayout: String
)
