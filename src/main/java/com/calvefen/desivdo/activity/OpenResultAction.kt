/*
 * Callback object that opens ResultSecurityActivity when it is invoked.
 */
package com.calvefen.desivdo.activity

object OpenResultAction : () -> Unit {
    override fun invoke() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(ResultSecurityActivity::class.java)
    }
}
