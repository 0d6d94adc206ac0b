/*
 * Plays a looping scan animation for three seconds, then shows an ad through showAdThen with
 * OpenResultAction, and finishes. The wait runs in MainScope, which onDestroy cancels.
 */
package com.calvefen.desivdo.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import com.calvefen.desivdo.ActivityExt
import com.calvefen.desivdo.ActivitySecurityScanBinding
import com.calvefen.desivdo.BaseActivity
import com.calvefen.desivdo.EventLogger
import com.calvefen.desivdo.ResUtils
import com.evizo.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SecurityScanActivity : BaseActivity<ActivitySecurityScanBinding>(),
    CoroutineScope by MainScope() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        EventLogger.log(25)
        val titleStr = ResUtils.getString(R.string.str_activity_security_title)
        BaseActivity.initTitleBar(this, titleStr, null, 12)
        binding.titleBar.ivBack.visibility = View.GONE
        binding.animationView.playAnimation()
        binding.animationView.repeatCount = ValueAnimator.INFINITE
        launch {
            // A fixed wait; this coroutine does no scanning work.
            delay(3000)
            ActivityExt.showAdThen(this@SecurityScanActivity, "vclia0secure", OpenResultAction)
            finish()
        }
    }

    /** The scan stops with the screen. */
    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /**
     * Back press is ignored, so the scan cannot be left before it ends.
     */
    override fun onBackPressed() {

    }
}
