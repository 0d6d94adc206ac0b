/*
 * Suspends until LocationQueryTask.query returns, then logs the result under the StartupTasks tag.
 */
package com.calvefen.desivdo

import android.util.Log

/** One-time start-up work: the IP/location lookup that fills AdSdkState's profile caches. */
object StartupTasks {
    suspend fun run() {
        val info = LocationQueryTask.query()
        Log.i("StartupTasks", "location: $info")
    }
}
