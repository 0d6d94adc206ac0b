/*
 * Carries app, device, locale and timing request parameters.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

/**
 * Only adValuesDataList is mutable; it defaults to null so callers can attach it after
 * construction.
 */
@Keep
data class ApiParam(
    val app_name: String,
    val verCode: Int,
    val device_num: String,
    val adNum: String?,
    val qtSdk: Int,
    val softLang: String,
    val countryCode: String?,
    val times: Long,
    val publicLand: String?,
    val simCountryIos: String?,
    val openTime: Long,
    var adValuesDataList: List<BenefitUploadInfo>? = null
)
