/*
 * Runs start-up networking by launching the connection time-limit task on the app scope and then
 * refreshing the server list. refreshNodes fetches /getServerList and merges its two lists. It
 * then lets VpnUtil choose a node, keeps the earlier selection when an equal node is still listed,
 * and posts ServerListChanged over EventBus. A missing, non-200, unparsable or empty answer
 * returns false and leaves the current node as it was.
 */
package com.calvefen.desivdo

import android.util.Log
import com.calvefen.desivdo.model.ApiRespResult
import com.calvefen.desivdo.model.VpData
import com.calvefen.desivdo.model.VpnNodeData
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Start-up work on the IO dispatcher: fetches the server list into ServerConfig.nodes, picks
 * ServerConfig.currentNode with VpnUtil's best-node choice, and starts the connection time limit.
 */
object BackgroundInit {
    private const val TAG = "BackgroundInit"

    suspend fun run(app: MyApplication) {
        // The task is launched, not awaited, so it runs alongside the fetch, and run returns once
        // refreshNodes finishes.
        app.appScope.launch { VpnConnectTimeTask(app).run() }
        refreshNodes()
    }

    /** Fetches the list; keeps the current node when it is still offered, else picks the best one. */
    suspend fun refreshNodes(): Boolean {
        val nodes = fetchNodes() ?: return false
        // An empty list counts as failure, so the current node is never replaced by nothing.
        if (nodes.isEmpty()) return false
        val current = ServerConfig.currentNode
        // current is read before the choice call, and the kept-node lookup below searches
        // ServerConfig.nodes, not the local list.
        VpnUtil.chooseBestNodeWithPing(nodes) { best ->
            val kept = current?.let { c -> ServerConfig.nodes.firstOrNull { it.serverGN == c.serverGN && it.hostServer == c.hostServer } }
            ServerConfig.currentNode = kept ?: best
        }
        Log.i(TAG, "nodes: ${ServerConfig.nodes.size}, current: ${ServerConfig.currentNode?.alisa_name}")
        // Posted on every successful refresh, even when the current node did not change.
        EventBus.getDefault().post(ServerListChanged())
        return true
    }

    private suspend fun fetchNodes(): List<VpnNodeData>? {
        val json = MyApi.request(MyApi.defaultParam(), "/getServerList") ?: return null
        return try {
            val type = object : TypeToken<ApiRespResult<VpData>>() {}.type
            val result: ApiRespResult<VpData> = com.blankj.utilcode.util.GsonUtils.fromJson(json, type)
            // Only respCode 200 counts as success; any other code is logged and gives null, the
            // same as no answer.
            if (result.respCode != 200) {
                Log.w(TAG, "/getServerList: ${result.respCode} ${result.message}")
                null
            } else {
                val data = result.response
                // vsArrays entries come first, then proSerList entries, and a null list adds
                // nothing.
                @Suppress("USELESS_CAST")
                (data.vsArrays as List<VpnNodeData>?).orEmpty() + (data.proSerList as List<VpnNodeData>?).orEmpty()
            }
        } catch (e: Exception) {
            // A JSON parse error, or a null response object reaching the list access, ends here
            // and is treated as no answer.
            Log.w(TAG, "/getServerList: bad answer $e")
            null
        }
    }
}
