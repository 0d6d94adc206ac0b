/*
 * A no-op object used wherever a () -> Unit callback is required.
 */
package com.calvefen.desivdo.activity

/**
 * 空回调
 */
object VopnCallback : () -> Unit {
    override fun invoke() {

    }
}
