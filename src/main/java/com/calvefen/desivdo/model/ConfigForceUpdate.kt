/*
 * Immutable data class holding two version numbers, a must-update flag, a title and a message.
 */
package com.calvefen.desivdo.model

import androidx.annotation.Keep

@Keep
data class ConfigForceUpdate(
    val firstVersion: Int,
    val mustUpdate: Boolean,
    val stopVersion: Int,
    val title: String,
    val updateMesssage: String
)
