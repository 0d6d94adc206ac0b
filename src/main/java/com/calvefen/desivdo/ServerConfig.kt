/*
 * Process-wide node state; both fields are volatile so other threads see each newly assigned list
 * or node, and refills are announced with ServerListChanged.
 */
package com.calvefen.desivdo

import com.calvefen.desivdo.model.VpnNodeData

/** The global node store: the ping-sorted server list and the node the user connects to. */
object ServerConfig {
    @JvmField
    @Volatile
    var currentNode: VpnNodeData? = null

    @JvmField
    @Volatile
    var nodes: List<VpnNodeData> = emptyList()
}

/** EventBus message posted when ServerConfig.nodes/currentNode have been (re)filled. */
class ServerListChanged
