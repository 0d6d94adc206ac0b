/*
 * Runs a short network test: a ping for latency, then nine upload and nine download samples 300 ms
 * apart. Each sample turns this app's TrafficStats byte counters into KB/s through the shared
 * TrafficMonitor. The peak of each phase goes to ShowSpeedResult, which showAdThen is given, and
 * then the activity finishes. The coroutine lives in MainScope, which onDestroy cancels.
 */
package com.calvefen.desivdo.activity

import android.animation.ValueAnimator
import android.net.TrafficStats
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.calvefen.desivdo.ActivityExt
import com.calvefen.desivdo.ActivityNetworkTestBinding
import com.calvefen.desivdo.BaseActivity
import com.calvefen.desivdo.EventLogger
import com.calvefen.desivdo.PingUtils
import com.calvefen.desivdo.ResUtils
import com.calvefen.desivdo.TrafficMonitor
import com.evizo.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkTestActivity : BaseActivity<ActivityNetworkTestBinding>(), CoroutineScope by MainScope() {
    val trafficMonitor = TrafficMonitor()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val titleStr = ResUtils.getString(R.string.str_activity_network_title)
        BaseActivity.initTitleBar(this, titleStr, null, 12)
        binding.titleBar.ivBack.visibility = View.GONE
        EventLogger.log(29)
        // Highest absolute KB/s of each phase, updated inside the coroutine.
        var upPeak = 0L
        var downPeak = 0L

        launch {
            binding.animationView.repeatCount = ValueAnimator.INFINITE
            binding.animationView.playAnimation()
            val pingResult = PingUtils.ping("baidu.com")
            // Only the second element of the ping result is used, truncated to Int.
            val latency = (pingResult.second as Number).toInt()
            binding.tvDelay.text = "$latency"
            delay(100)
            for (i in 0..8) {
                // Upload speed in KB/s since the previous sample
                val monitor = trafficMonitor
                val now = SystemClock.elapsedRealtime()
                val elapsed = now - monitor.lastTime
                val txBytes = TrafficStats.getUidTxBytes(monitor.uid)
                // TrafficStats returns -1 when counts are unsupported, and that is read as 0 KB.
                val txKb = if (txBytes == -1L) 0L else txBytes / 1024
                // The KB delta times 1000 over elapsed ms gives KB/s, so 600 KB in 300 ms gives
                // 2000. A zero interval gives 0 instead of a division by zero.
                val speed = if (elapsed > 0L) (txKb - monitor.lastTxKb) * 1000 / elapsed else 0L
                monitor.lastTime = now
                monitor.lastTxKb = txKb
                // The Rx baseline is refreshed too, so the first download sample measures from the
                // end of the upload phase.
                monitor.lastRxKb = Math.max(TrafficStats.getUidRxBytes(monitor.uid), 0L) / 1024
                // Only the magnitude is kept, so a negative delta is shown as positive.
                val absSpeed = Math.abs(speed)
                upPeak = Math.max(upPeak, absSpeed)
                binding.tvUpload.text = "$absSpeed"
                delay(300)
            }
            delay(100)
            for (i in 0..8) {
                // Download speed in KB/s since the previous sample
                val monitor = trafficMonitor
                val now = SystemClock.elapsedRealtime()
                val elapsed = now - monitor.lastTime
                val rxBytes = TrafficStats.getUidRxBytes(monitor.uid)
                val rxKb = if (rxBytes == -1L) 0L else rxBytes / 1024
                val speed = if (elapsed > 0L) (rxKb - monitor.lastRxKb) * 1000 / elapsed else 0L
                monitor.lastTime = now
                monitor.lastRxKb = rxKb
                val absSpeed = Math.abs(speed)
                downPeak = Math.max(absSpeed, downPeak)
                binding.tvDownload.text = "$absSpeed"
                delay(300)
            }
            delay(100)
            // upPeak is KB/s
            ActivityExt.showAdThen(this@NetworkTestActivity, "vclia0test",
                ShowSpeedResult(upPeak, downPeak)
            )
            finish()
        }
    }

    /** The test stops with the screen. */
    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /**
     * Back press is ignored, so the test runs to its end.
     */
    override fun onBackPressed() {

    }
}
