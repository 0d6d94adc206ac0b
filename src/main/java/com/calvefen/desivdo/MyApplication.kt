/*
 * Sets up process-wide state when the app starts: lifecycle callbacks, dialog and logging helpers,
 * AppGlobals values, and an install referrer connection. Coroutines on appScope then poll
 * /getGlobalConfigData in an endless loop and save each good reply through AdConfigModel. Other
 * launched jobs run startup and sync work.
 */
package com.calvefen.desivdo

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.calvefen.desivdo.activity.WelcomeActivity
import com.calvefen.desivdo.model.AdConfigRespResult
import com.kongzue.dialogx.interfaces.BaseDialog
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

class MyApplication : Application() {
	/**
	 * SupervisorJob stops one failed child, such as the config loop, from cancelling the other
	 * jobs launched on this scope.
	 */
	val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

	@JvmField
	var timestamp: Long = 0

	override fun onCreate() {
		super.onCreate()

		StepTracker.track(10)

		registerActivityLifecycleCallbacks(AppActivityCallbacks())

		AppInit.init(this)
		EventLogger.activate(
			this, null
		)

		BaseDialog.init(this)

		AppGlobals.launchIntent = Intent(
			this,
			WelcomeActivity::class.java
		)
		AppGlobals.active = true
		AppGlobals.level = 50

		val mApplicationInfo = packageManager.getApplicationInfo(
			packageName, PackageManager.GET_META_DATA
		)
		AppGlobals.appName = mApplicationInfo.loadLabel(
			packageManager
		).toString()
		AppGlobals.appIcon = mApplicationInfo.icon

		// runCatching absorbs any exception from building or connecting the referrer client, so
		// onCreate goes on without it.
		runCatching {
			val referrerClient = InstallReferrerClient.newBuilder(Utils.getApp()).build()
			referrerClient.startConnection(ReferrerStateListener(referrerClient))
		}

		// Fetches the global config after a short delay, then refreshes it every configured number of minutes
		appScope.launch {
			delay(1000L)
			while (true) {
				// StepTracker markers: 1 before each request, 2 after a saved config, and 3 on a
				// blank reply, a non-200 code or a parse exception.
				StepTracker.track(1)
				// extendedConfig is read on every pass, so a change applies to the next request;
				// when true the request also sends qtSdk 20000.
				val extended = AppGlobals.extendedConfig
				val param = MyApi.defaultParam()
				val now = System.currentTimeMillis()
				val json = MyApi.request(
					if (extended) param.copy(qtSdk = 20000, times = now) else param.copy(times = now),
					"/getGlobalConfigData"
				)
				if (!json.isNullOrBlank()) {
					try {
						val fromJson = JsonUtil.fromJson(AdConfigRespResult::class.java, json)
						if (fromJson.respCode == 200) {
							// Only the response part is stored, serialized back to JSON; a failed
							// fetch never calls saveConfig.
							AdConfigModel.saveConfig(JsonUtil.toJson(fromJson.response))
							StepTracker.track(2)
						} else {
							StepTracker.track(3)
							Log.e("MyApi", "/getGlobalConfigData error-------\u8fd4\u56decode\u4e0d\u662f200")
						}
					} catch (e: Exception) {
						StepTracker.track(3)
						Log.e("MyApi", "/getGlobalConfigData error-------", e)
					}
				} else {
					StepTracker.track(3)
					Log.e("MyApi", "/getGlobalConfigData error-------")
				}
				// The store's dsvquanju value gets an "m" appended, so "30" waits 30 minutes; with
				// no config yet the fetch is retried after one minute.
				delay(Duration.parse((AdConfigModel.getConfig()?.dsvquanju ?: 1).toString() + "m"))
				// This second is added after every wait, so a value of 30 gives 30 minutes and one
				// second between requests.
				delay(1000L)
			}
		}
		AppScopeHolder.instance.value.scope.launch { PeriodicSync.run() }

		Adjust.onCreate(AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production"))
		registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

		appScope.launch(Dispatchers.IO) { BackgroundInit.run(this@MyApplication) }
		appScope.launch { StartupTasks.run() }

		val application = Utils.getApp()
		val logger = EventLogger(application, null)
		// Any Throwable from logging goes to CrashShield.handleThrowable instead of escaping onCreate.
		if (!CrashShield.isObjectCrashing(logger)) {
			try {
				logger.log(null, "init")
			} catch (e: Throwable) {
				CrashShield.handleThrowable(logger, e)
			}
		}
	}
}
