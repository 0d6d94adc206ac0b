/*
 * Wraps one ad configuration payload with a message and response code.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class AdConfigRespResult(
    val message : String,
    val respCode: Int,
    val response: AdConfigResponse
)
