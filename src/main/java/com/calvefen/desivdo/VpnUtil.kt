/*
 * Holds the app-wide VPN state, picks a server node and reports server and ad data.
 * chooseBestNodeWithPing pings every node off the main thread and drops the timed-out ones. It
 * stores the rest sorted by ping in ServerConfig.nodes, then calls findBestNode to pick one. As
 * the VPN state listener, onStateChanged publishes each new state through connectionState. For
 * some states it also starts a server status upload through ServerStatusReporter. All uploads run
 * in one shared scope.
 */
package com.calvefen.desivdo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.calvefen.desivdo.model.CurrentServerInfo
import com.calvefen.desivdo.model.KnotInfo
import com.calvefen.desivdo.model.VpnNodeData
import com.evizo.vpn.R
import com.google.android.gms.ads.AdValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The app itself (Utils.getApp()). */
private val application: Application get() = Utils.getApp()

object VpnUtil : VpnStateListener {

    // The SupervisorJob keeps one failed upload from cancelling the other coroutines launched
    // here; launches that name no dispatcher run on Dispatchers.Default.
    private val scope = CoroutineScope(SupervisorJob())

    // Only setVpnEnabled writes this flag.
    var connectionActive = false
        private set

    // onStateChanged sets this on every state change, and connectOrWarn reads it to block a second
    // connect.
    @JvmField
    val connectionState = MutableLiveData(ConnectionState.NOT_CONNECTED)

    @JvmField
    val allowedPackages: Set<String> = setOf(
        "com.google.android.gms",
        "com.google.android.gsf",
        "com.android.vending",
        application.packageName
    )

    suspend fun chooseBestNodeWithPing(
        nodes: List<VpnNodeData>,
        callback: (VpnNodeData?) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // The ping tasks finish before this returns; the filter below then treats a pingValue
            // of -1 as a timeout.
            PingAllTask(nodes).run(this)
        }

        // 过滤掉值为-1的服务器
        var excludeTimeoutNodes: List<VpnNodeData> = nodes.filter { it.pingValue != -1 }

        // If every node timed out, all of them get 1000 and stay usable with equal rank instead of
        // leaving no choice.
        if (excludeTimeoutNodes.isEmpty()) {
            nodes.forEach {
                it.pingValue = 1000
            }
            excludeTimeoutNodes = nodes
        }

        val curNode = ServerConfig.currentNode

        // Sorted ascending, so the lowest ping comes first.
        ServerConfig.nodes = excludeTimeoutNodes.sortedWith(NodePingComparator())

        findBestNode(callback)
    }

    fun findBestNode(callback: (VpnNodeData?) -> Unit) {
        // 在就近的节点中找最优线路
        val preServer = AdConfigModel.getConfig()?.dsvcon.orEmpty()

        // A blank dsvcon means no preference; otherwise only nodes whose couShort matches it,
        // ignoring case, are kept, and all nodes are used when none match.
        val candidateNodes = if (preServer.isBlank()) {
            ServerConfig.nodes
        } else {
            val filterList = mutableListOf<VpnNodeData>()

            for (obj in ServerConfig.nodes) {
                if (preServer.equals(obj.couShort, ignoreCase = true)) {
                    filterList += obj
                }
            }

            if (filterList.isEmpty()) ServerConfig.nodes else filterList
        }

        val firstNode = candidateNodes.firstOrNull()

        // Allows 20% above the first candidate's ping. For example, a first ping of 80 gives 96.0,
        // so nodes pinging 80 to 96 are eligible.
        val lastLittleTime = (firstNode?.pingValue ?: 1000) * 1.2

        val takeNodes = mutableListOf<VpnNodeData>()

        for (node in candidateNodes) {
            if (node.pingValue <= lastLittleTime) {
                takeNodes += node
            }
        }

        // The pick is random among the eligible nodes, and the callback gets null only when there
        // are no candidates.
        callback(takeNodes.randomOrNull())

    }

    // Runs the action unless a connection is already in progress; in that case it only shows a
    // short toast.
    fun connectOrWarn(action: () -> Unit) {
        if (connectionState.value == ConnectionState.CONNECTING) {
            val toastMsg = ResUtils.getString(R.string.vpn_connecting_limit_tip)
            ToastUtils.showShort(toastMsg)
        } else {
            action()
        }
    }

    // Stores the flag, then clears the recorded errors before asking the controller to disconnect.
    fun setVpnEnabled(enabled: Boolean) {
        connectionActive = enabled

        VpnManager.getInstance().apply {

            ErrorInfo.errors.clear()

            connectionController.disconnect()

        }

    }

    @JvmStatic
    fun isConnected(): Boolean {
        // A missing status counts as not connected.
        val state = VpnManager.getInstance()
            .connectionController.currentStatus?.state ?: ConnectionState.NOT_CONNECTED

        return state == ConnectionState.CONNECTED
    }

    override fun onStateChanged(stateInfo: VpnStatus) {
        // only the states with ordinals 3 to 5 report the current server status
        when (stateInfo.state.ordinal) {
            3, 4, 5 -> {
                // Reports only when knots is present; each knot's disabled flag is inverted into 1
                // for enabled and 0 for disabled.
                stateInfo.knots?.let { knots ->
                    val arrayList = knots.map { knotInfo ->
                        KnotInfo(
                            knotInfo.id,
                            if (!knotInfo.disabled) 1 else 0,
                            knotInfo.time,
                            knotInfo.delay
                        )
                    }

                    val currentServerInfo = ServerConfig.currentNode?.run {

                        CurrentServerInfo(
                            0, pingValue, hostServer, couShort, alisa_name, arrayList
                        )

                    }

                    ServerStatusReporter(currentServerInfo!!)
                }
            }

            else -> Unit
        }

        // Every state is published, whether or not a report was started; assigning
        // MutableLiveData.value must happen on the main thread.
        connectionState.value = stateInfo.state
    }

    @JvmStatic
    fun trackAdRevenue(adPayValue: AdValue, adId: String, paidErr: String?) {
        // report only while connected and the app's own package is not in the profile's package list
        val bool =
            isConnected() && !ProfileScope.instance.value.filterPackages.contains(
                application.packageName
            )
        if (bool) {
            // The upload runs in the shared scope, so the caller returns at once.
            scope.launch {
                AdRevenueUpload(adId, adPayValue, "admod", paidErr)
            }
        }
    }

    // Each call starts a separate IO coroutine, and each one waits three seconds inside the job
    // before uploading.
    object ServerStatusReporter : (CurrentServerInfo) -> Unit {
        override fun invoke(serInfo: CurrentServerInfo) {
            scope.launch(Dispatchers.IO) {
                ServerStatusUploadJob(serInfo)()
            }
        }
    }

    // Orders nodes by ascending ping; timed-out values of -1 are filtered out before this sort is
    // used.
    class NodePingComparator : Comparator<VpnNodeData> {
        override fun compare(node1: VpnNodeData, node2: VpnNodeData): Int {
            return node1.pingValue.compareTo(node2.pingValue)
        }
    }

}
