/*
 * Describes one server node: host, port strings, credentials, flag icon and integer scores.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

/**
 * pingValue is the only mutable property and defaults to 1000; it is in the constructor, so
 * equality compares it too.
 */
@Keep
data class VpnNodeData(
    val alisa_name: String,

    val city_code: String,

    val couShort: String,

    //服务器hostServer
    val hostServer: String,

    //服务器国旗
    val icon: String,

    val iports: String,

    val portTcps: String,

    val portsCrpt: String?,

    val privatePwd: String,

    val serBalance: Int,

    val serverGN: String,

    val serverWorth: Int,

    //服务器连接用户名
    val username: String,

    val web_cou: String,

    var pingValue: Int=1000,
)
