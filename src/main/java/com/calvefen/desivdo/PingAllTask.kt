/*
 * Measures every node's ping time at the same time and stores it in milliseconds in each node's
 * pingValue. Probing happens only when an active connected network exists. After all probes
 * finish, each result is logged.
 */
package com.calvefen.desivdo

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.calvefen.desivdo.model.VpnNodeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// 异步ping所有节点，并记录保存它们的ping值,单位ms
class PingAllTask(private val pingNodes: List<VpnNodeData>) {
    suspend fun run(scope: CoroutineScope) {
        // 先都设为一个最大值
        for (pingNode in pingNodes) {
            // 1000 marks a node that has not been probed. It stays in place when no network is
            // found below.
            pingNode.pingValue = 1000
        }

        // 先检测本地网络状态
        val manager = Utils.getApp()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info: NetworkInfo? = manager?.getActiveNetworkInfo()
        // With no connectivity service, no active network, or a network that is not connected, run
        // returns and every node keeps 1000.
        if (info != null && info.isConnected()) {
            // 有网络连接后再去探测
            val deferredList: MutableList<Deferred<Unit>> = mutableListOf()
            for (node in pingNodes) {
                deferredList.add(
                    scope.async {
                        val pingResult = InetConnectMonitor.ping(
                            node.hostServer
                        )
                        // A failed ping stores -1, so -1 means a probe that failed while 1000
                        // means no probe was made. The !! operators throw if either half of the
                        // pair is null.
                        val pingValue = if (pingResult.first!!) pingResult.second!! else -1
                        node.pingValue = pingValue
                    }
                )
            }

            // 等待所有异步任务完成
            deferredList.awaitAll()
            for (node in pingNodes) {
                Log.d("pingnew", " ${node.hostServer} ping数值: ${node.pingValue} ms")
            }
        }
    }
}
