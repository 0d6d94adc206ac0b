/*
 * Enforces a maximum VPN connection time by polling app.timestamp. A non-zero timestamp is treated
 * as the connection start on the elapsedRealtime clock. Once the configured minutes pass, the task
 * sets the VPN state depending on whether this app is in the foreground, then clears the
 * timestamp. foregroundProcessName tries the running-process list first. It then falls back to
 * usage statistics from the last seven days, opening the usage-access settings screen if
 * permission is missing.
 */
package com.calvefen.desivdo

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.delay

class VpnConnectTimeTask(private val app: MyApplication) {

    suspend fun run() {
        // vpn连接计时任务
        Log.d("MyApplication", "开启vpn连接计时任务")
        // The loop never exits by itself. It ends only when the coroutine is cancelled, which the
        // delay calls check.
        while (true) {
            if (app.timestamp != 0L) {
                // The configured value is in minutes and is converted to seconds, so 30 becomes
                // 1800.
                val maxConnectTime: Int = AdConfigModel.getConfig().dsvliaji * 60
                Log.d("MyApplication", "Vpn最大连接 " + AdConfigModel.getConfig().dsvliaji + "m")
                val currentTimestamp: Long = SystemClock.elapsedRealtime()

                // Integer division truncates the elapsed milliseconds to whole seconds. A start of
                // 10000 and a current time of 1810000 gives 1800 s, which meets a 1800 s limit.
                if ((currentTimestamp - app.timestamp) / 1000 >= maxConnectTime) {
                    // 超过最大连接时长，按应用是否在前台更新vpn状态
                    if (!StringUtils.isSpace(app.getPackageName())) {
                        // The VPN is disabled only when the returned name equals this app's
                        // package name. A null, empty or different name enables it.
                        VpnUtil.setVpnEnabled(!(app.getPackageName() == foregroundProcessName()))
                    } else {
                        VpnUtil.setVpnEnabled(true)
                    }
                    // The limit is handled once: the next connection stamps a new start time.
                    app.timestamp = 0L
                }
                // While a start time is set, the limit is checked every second.
                delay(1 * 1000.toLong())
            } else {
                // With no start time set, the task polls every two seconds.
                delay(2 * 1000.toLong())
            }
        }
    }

    // 获取前台进程名
    private fun foregroundProcessName(): String? {
        // 先从正在运行的进程中查找前台进程
        val runningProcesses =
            (Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .getRunningAppProcesses()
        // The first process marked IMPORTANCE_FOREGROUND wins, and its process name is returned
        // without consulting usage statistics.
        if (runningProcesses != null && runningProcesses.size > 0) {
            for (info in runningProcesses) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return info.processName
                }
            }
        }
        // On SDK 21 and below, with no foreground process found, the result is an empty string.
        if (Build.VERSION.SDK_INT > 21) {
            // 通过使用情况统计取最近使用的应用，需要用户在“有权查看使用情况的应用”设置页面中开启权限
            val packageManager: PackageManager = Utils.getApp().getPackageManager()
            val usageStatsIntent: Intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            val usageAccessInfos: List<ResolveInfo> =
                packageManager.queryIntentActivities(usageStatsIntent, PackageManager.MATCH_DEFAULT_ONLY)
            Log.i("ProcessUtils", usageAccessInfos.toString())
            // If no activity handles the usage-access settings intent, there is no way to grant
            // the permission, so an empty string is returned.
            if (usageAccessInfos.size <= 0) {
                Log.i("ProcessUtils", "getForegroundProcessName: noun of access to usage information.")
                return ""
            }
            try {
                val info: ApplicationInfo = packageManager.getApplicationInfo(Utils.getApp().getPackageName(), 0)
                val aom: AppOpsManager =
                    Utils.getApp().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                if (aom.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        info.uid, info.packageName
                    ) != AppOpsManager.MODE_ALLOWED
                ) {
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from the application
                    // context.
                    usageStatsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Utils.getApp().startActivity(usageStatsIntent)
                }
                // This second check runs right after startActivity returns, without waiting for
                // the user to change the setting.
                if (aom.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        info.uid, info.packageName
                    ) != AppOpsManager.MODE_ALLOWED
                ) {
                    Log.i("ProcessUtils", "getForegroundProcessName: refuse to device usage stats.")
                    return ""
                }
                val usageStatsManager: UsageStatsManager? =
                    Utils.getApp().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
                var usageStatsList: List<UsageStats>? = null
                if (usageStatsManager != null) {
                    val endTime: Long = System.currentTimeMillis()
                    // Seven days is 604800000 ms. That fits in an Int before it is subtracted from
                    // the Long end time.
                    val beginTime: Long = endTime - 7 * 24 * 60 * 60 * 1000
                    usageStatsList = usageStatsManager!!
                        .queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime)
                }
                if (usageStatsList == null || usageStatsList.isEmpty()) return ""
                var recentStats: UsageStats? = null
                for (usageStats in usageStatsList) {
                    if (recentStats == null || usageStats.getLastTimeUsed() > recentStats.getLastTimeUsed()) {
                        recentStats = usageStats
                    }
                }
                return recentStats?.getPackageName()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        } else {
            return ""
        }
        return ""
    }



}
