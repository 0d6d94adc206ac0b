/*
 * Splash screen that sends first launches to the policy screen and otherwise requests consent,
 * starts the ad SDKs and preloads ads while a progress bar fills. Two coroutine jobs race.
 * preloadJob fills the bar over the configured number of seconds, then cancels loadJob. loadJob
 * waits until the open placement has a load state, then cancels preloadJob and fills the rest of
 * the bar in two seconds. Either one ends by posting SplashAdClosedAction to the main thread, and
 * onStop and onRestart cancel and restart this pair.
 */
package com.calvefen.desivdo.activity

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.calvefen.desivdo.ActivityWelcomeBinding
import com.calvefen.desivdo.AdConfig2
import com.calvefen.desivdo.AdConfigModel
import com.calvefen.desivdo.AdManager
import com.calvefen.desivdo.AdPlacement
import com.calvefen.desivdo.AdSdkState
import com.calvefen.desivdo.BaseActivity
import com.calvefen.desivdo.ConsentManager
import com.calvefen.desivdo.ConsentRequestParams
import com.calvefen.desivdo.Coroutines
import com.calvefen.desivdo.HashUtil
import com.calvefen.desivdo.MainThread
import com.calvefen.desivdo.OnInitCompleteListener
import com.blankj.utilcode.util.SPUtils
import com.calvefen.desivdo.ScopeHolder
import com.calvefen.desivdo.ConsentFormRequest
import com.calvefen.desivdo.ConsentUpdateSuccess
import com.calvefen.desivdo.ConsentUpdateFailure
import com.calvefen.desivdo.SourceOrder
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() , CoroutineScope {
    private val scope = ScopeHolder.create()
    override val coroutineContext: CoroutineContext get() = scope.context

    private var preloadJob: Job? = null
    private var loadJob: Job? = null
    /**
     * Set by preloadAd and reset only in onRestart, so later preloadAd calls return early until
     * the activity restarts.
     */
    private var preloadStarted = false

    /** Cleared once the splash step has scheduled the ad or the launch (SplashAdClosedAction). */
    @JvmField
    var adShowing = false
    /**
     * Its getAndSet lets initMobileAds run its body at most once per activity instance.
     */
    private val sdkInitStarted = AtomicBoolean(false)
    /**
     * Stored flag under "bgStart", default false; when it is true, onCreate skips consent and
     * preloads at once.
     */
    private val bgStartPref = Coroutines.lazyValue(
        this,
        "bgStart",
        false
    )

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "isFirst" defaults to true, so until it is stored as false this activity opens
        // PolicyActivity and finishes.
        if (SPUtils.getInstance().getBoolean("isFirst", true)) {
            ActivityUtils.startActivity(PolicyActivity::class.java)
            finish()
            return
        }
        if (!isBgStart()) {
            val consentParams = ConsentRequestParams(ConsentRequestParams.Builder())
            val cmInfo = ConsentManager.get(this).consentInformation()
            val successCb = ConsentUpdateSuccess(0, this, cmInfo)
            val callback = ConsentUpdateFailure(this, 2)
            // The flag is written under the same lock used when it is read back below.
            synchronized(cmInfo.lock) {
                cmInfo.requested = true
            }
            // The form request runs on the form's executor, so its callbacks can arrive after the
            // canRequestAds check below.
            cmInfo.form.executor.execute(
                ConsentFormRequest(cmInfo.form, this, consentParams, successCb, callback)
            )
            if (!cmInfo.canRequestAds()) {
                val isRequesting: Boolean
                synchronized(cmInfo.lock) {
                    isRequesting = cmInfo.requested
                }
                // When the flag was not set the status counts as 1, which does not pass the check
                // below; a missing stored string is parsed from "UNKNOWN".
                val optionsRequirementStatus = if (isRequesting) {
                    HashUtil.parseStatus(
                        cmInfo.storage.prefs.getString(
                            "privacy_options_requirement_status", "UNKNOWN"
                        )
                    )
                } else {
                    1
                }
                // Without ad permission, continue only when the stored privacy options status is 2
                if (optionsRequirementStatus != 2) {
                    // Returns without starting the SDKs or any preload.
                    return
                } else {
                    initMobileAds()
                }
            } else {
                initMobileAds()
            }
        } else{
            // loadAdConfigs only loads placements if AdSdkState.isInitialized is already set,
            // because this path does not call initMobileAds.
            preloadAd(true)
        }

    }

    /**
     * Back presses are swallowed, so the user cannot leave the splash with back.
     */
    override fun onBackPressed() {
    }

    override fun onStop() {
        super.onStop()
        Log.d("devtag", "onStop: ")
        // preloadStarted stays true here, which keeps preloadAd blocked until onRestart clears it.
        preloadJob?.cancel()
        loadJob?.cancel()
    }

    /** onStop cancelled the splash jobs; without this the splash would never leave after a return. */
    override fun onRestart() {
        super.onRestart()
        if (preloadStarted) {
            preloadStarted = false
            // With force false, ad configs are not reloaded; loadJob only waits for the open
            // placement's state.
            preloadAd(false)
        }
    }

    fun isBgStart(): Boolean {
        val value = bgStartPref.value as Boolean
        return value
    }


    fun initMobileAds() {
        if (sdkInitStarted.getAndSet(true)) return

        val appContext = applicationContext
        // Runs when the MobileAds completion listener fires.
        val onInitDone = { preloadAd(true) }

        val response = AdConfigModel.getConfig()

        val navSlotCount = response.dsvnavd
        val intSlotCount = response.dsvintd
        AdConfig2.isConfigEnabled = true
        AdSdkState.navLimit = navSlotCount
        AdSdkState.interstitialLimit = intSlotCount

        MobileAds.initialize(appContext, OnInitCompleteListener(onInitDone))
        AudienceNetworkAds.initialize(appContext)
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE)
        // Set right after the initialize calls return, not when init completes; loadAdConfigs
        // checks this flag.
        AdSdkState.isInitialized = true
        Log.d("devtag", "initializeMobileAdsSdk: 初始化广告sdk!!!")
    }
    private fun preloadAd(force: Boolean) {
        Log.d("Devtag", "preloadAd")

        if (preloadStarted) return
        preloadStarted = true

        // Each job calls this, and it always hands the next step to the main thread.
        val onComplete = {
            MainThread.post(SplashAdClosedAction(this))
        }

        preloadJob = launch {
            delay(150)
            val config = AdConfigModel.getConfig()
            // The value is in seconds; for example, 5 gives a 5000 ms fill.
            val totalSeconds = config.dsvqidon
            updateProgressBar(totalSeconds) {
                loadJob?.cancel()
                Log.d("adloader", "preloadAd: 111111111")
                onComplete()
            }
        }

        loadJob = launch(Dispatchers.IO) {

            if (force) {
                withContext(Dispatchers.Main) {
                    loadAdConfigs()
                }
            }
            // Polls every 200 ms with no limit of its own; only preloadJob's timer ends the wait
            // by cancelling this job.
            while (AdManager.adLoadStates[AdPlacement.dsvopn] == null) {
                delay(200)
            }
            // This stops the timed bar and its callback, and the bar then goes from its current
            // progress to 100 in two seconds.
            preloadJob?.cancel()
            updateProgressBar(2) {
                Log.d("adloader", "preloadAd: 22222222")
                onComplete()
            }
        }
    }
    private fun loadAdConfigs() {
        val adConfigs = AdConfigModel.getConfig().adConfigs

        val errMsg = if (!AdSdkState.isInitialized) "AdSdk not initialized" else {
            try {
                AdPlacement.values().forEach { placement ->
                    val config = adConfigs.firstOrNull { it.advLocation == placement.name }
                    if (config != null) {
                        // Resets the source index so that loading starts at the first source in
                        // sorted order.
                        AdManager.adSourceIndexes[placement] = INITIAL_VALUE
                        val sortedSources = config.adSources.sortedWith(SourceOrder()).toMutableList()
                        AdManager.adConfigs[placement] = config.copy(adSources = sortedSources)
                    }
                }
                AdManager.loadPlacement(AdPlacement.dsvopn, force = true)
                AdManager.loadPlacement(AdPlacement.dsvome, force = true)
                AdManager.loadPlacement(AdPlacement.dsvext, force = true)
                AdManager.loadPlacement(AdPlacement.dsvclia, force = true)
                AdManager.loadPlacement(AdPlacement.dsvrport, force = true)
                null
            } catch (e: Exception) {
                "preloadAd Error---" + e.message
            }
        }

        if (errMsg != null) Log.e("DesAdController", errMsg)

    }
    private suspend fun updateProgressBar(totalSeconds: Int, onUpdate: () -> Unit) {
        // Duration in milliseconds; with 0 the loop is skipped and the bar jumps to 100.
        var i = totalSeconds * 1000
        binding.progressBar.apply {
            val t1 = System.currentTimeMillis()
            val value = i + t1
            val isZero = this.progress == 0
            val startProgress = this.progress
            // Progress per millisecond needed to reach 100; for example, starting at 40 with 2000
            // ms gives 0.03, so after 1000 ms the bar shows 40 + 30 = 70.
            val value2 = (100.0 - this.progress) / i
            while (value > System.currentTimeMillis()) {
                // Each update is posted to the main thread every 50 ms, and it reads the clock
                // when it runs.
                MainThread.post {
                    if (isZero) {
                        this@apply.progress = ((System.currentTimeMillis() - t1) * value2).toInt()
                    } else {
                        this@apply.progress = startProgress + ((System.currentTimeMillis() - t1) * value2).toInt()
                    }
                }
                delay(50)
            }
            // Forced to 100 so the bar ends full despite rounding, before the callback runs.
            this@apply.progress = 100
            onUpdate()
        }
    }
}
