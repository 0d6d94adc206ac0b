/*
 * Callable object that logs event 27 each time it is invoked.
 */
package com.calvefen.desivdo.activity

import com.calvefen.desivdo.EventLogger

object LogSecurityAction : () -> Unit {
    override fun invoke() {
        EventLogger.log(27)
    }
}
