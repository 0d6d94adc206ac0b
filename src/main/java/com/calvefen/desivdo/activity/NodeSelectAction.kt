/*
 * Pings the configured nodes to find the best one, saves it as the current node, then has the
 * activity show it and rebuild its node list from empty.
 */
package com.calvefen.desivdo.activity

import com.calvefen.desivdo.ServerConfig
import com.calvefen.desivdo.VpnUtil

class NodeSelectAction(private val activity: NodeChooseActivity) {
    suspend operator fun invoke() {
        val currentNode = ServerConfig.currentNode
        val nodes = ServerConfig.nodes
        VpnUtil.chooseBestNodeWithPing(nodes) { bestNode ->
            ServerConfig.currentNode = bestNode
            activity.bindNode(bestNode)
            activity.nodeItems.clear()
            activity.adapterItems.clear()
            // Both lists are cleared first so that loadNodes refills them rather than adding to
            // the old entries.
            activity.loadNodes()
        }
    }
}
