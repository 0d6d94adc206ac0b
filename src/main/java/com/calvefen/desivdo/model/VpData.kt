/*
 * Groups a certificate URL and version with two VpnNodeData lists.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class VpData(
    val cert_url: String,
    val cert_ver: Int,
    val proSerList: List<VpnNodeData>,
    val vsArrays: List<VpnNodeData>,
)
