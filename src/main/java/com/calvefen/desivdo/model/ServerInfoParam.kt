/*
 * Holds app, device, locale and timing values; ip defaults to empty and currentSerInfo to null, so
 * callers may omit both.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class ServerInfoParam(
    val app_name: String,
    val verCode: Int,
    val device_num: String,
    val adNum: String?,
    val qtSdk: Int,
    val softLang: String,
    val countryCode: String?,
    val times: Long,
    val publicLand: String?,
    val simCountryIos : String?,
    val openTime: Long,
    val ip: String = "",
    val currentSerInfo: CurrentServerInfo?=null,
)
