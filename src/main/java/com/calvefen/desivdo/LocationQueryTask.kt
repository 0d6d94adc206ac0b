/*
 * Fetches the location through the companion's query, then delivers a result to an optional
 * callback. query does the network read, the parse and the cache writes. invoke picks the fresh
 * answer, the cached one or an empty object, then switches to the main dispatcher for the
 * callback.
 */
package com.calvefen.desivdo

import android.util.Log
import com.blankj.utilcode.util.Utils
import com.evizo.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Looks the device's public address and place up (R.string.location_url), caches the answer in
 * AdSdkState (locationInfo, ipInfo and profileConfig with its country code), then hands it to the
 * callback on the main thread (an empty LocationInfo when the lookup failed and nothing is cached).
 */
class LocationQueryTask(
    private val callback: ((LocationInfo) -> Any?)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fallback order: the fresh answer, then the cached locationInfo, then a new LocationInfo
        // with null strings and zero coordinates.
        val info = query() ?: AdSdkState.locationInfo ?: LocationInfo()
        // With a null callback, nothing happens beyond the lookup and caching.
        withContext(Dispatchers.Main) { callback?.invoke(info) }
    }

    companion object {
        suspend fun query(): LocationInfo? {
            val url = Utils.getApp().getString(R.string.location_url)
            val json = MyApi.get(url) ?: return null
            val info = try {
                JsonUtil.fromJson(LocationInfo::class.java, json)
            } catch (e: Exception) {
                Log.w("LocationQueryTask", "bad location answer: $e")
                // A parse failure is logged and treated like no answer, so the cache keeps its
                // previous values.
                null
            } ?: return null
            AdSdkState.locationInfo = info
            AdSdkState.ipInfo = ProfileConfig(info.ip, info.countryCode)
            AdSdkState.profileConfig = ProfileConfig(info.ip, info.countryCode)
            return info
        }
    }
}
