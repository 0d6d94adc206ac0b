/*
 * Generic wrapper that pairs a message and response code with a typed payload.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class ApiRespResult<T>(
    val message: String,
    val respCode: Int,
    val response: T
)
