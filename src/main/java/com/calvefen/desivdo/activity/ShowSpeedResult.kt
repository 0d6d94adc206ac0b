/*
 * Callback that holds the upload and download peaks in KB/s. When invoked, it opens
 * ResultNetworkTestActivity with them as Long extras upSpeed and downloadSpeed.
 */
package com.calvefen.desivdo.activity

import com.calvefen.desivdo.ActivityExt

class ShowSpeedResult(
    private val upPeak: Long,
    private val downPeak: Long
) : () -> Unit {
    override fun invoke() {

        com.blankj.utilcode.util.ActivityUtils.startActivity(
            ActivityExt.bundleOf(
            "upSpeed" to upPeak,
            "downloadSpeed" to downPeak
        ), ResultNetworkTestActivity::class.java)
    }
}
