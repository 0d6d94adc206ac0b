/*
 * Wraps GsonUtils with the argument order swapped; fromJson throws on malformed input, which
 * LocationQueryTask catches.
 */
package com.calvefen.desivdo

import com.blankj.utilcode.util.GsonUtils

/** JSON through utilcode's GsonUtils, with the class first as the app's callers write it. */
object JsonUtil {
    fun <T> fromJson(type: Class<T>, json: String): T = GsonUtils.fromJson(json, type)

    fun toJson(value: Any?): String = GsonUtils.toJson(value)
}
