/*
 * Holds the ad configuration payload: ad configs, an optional force-update config, connection type
 * entries, and assorted flags and numbers.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep
import com.calvefen.desivdo.ad.model.AdConfig

@Keep
data class AdConfigResponse(
    val adConfigs: List<AdConfig>,
    val configForceUpdate: ConfigForceUpdate?,
    val dsvcon: String,
    val dsvdhhchay: Boolean,
    val dsvfen: Int,
    val dsvgnbgygg: Boolean,
    val dsvhmdan: Boolean,
    val dsvintd: Int,
    val dsvlch: Int,
    val dsvliaji: Int,
    val dsvnavd: Int,
    val dsvnavshua: Int,
    val dsvqidon: Int,
    val dsvquanju: Int,
    val dsvtcgncha: Boolean,
    val dsvyind: Boolean,
    val dsvnavgox: Boolean?,
    val dsvsjiam: String?,
    val dsvtajn: String?,
    val type_conn: List<TypeConn>
)
