/*
 * Moves the list's selection mark to the named node and applies that node to the activity and
 * ServerConfig. It then turns off a connected VPN, pauses, returns RESULT_OK with adShowed set,
 * and finishes.
 */
package com.calvefen.desivdo.activity

import android.app.Activity
import com.calvefen.desivdo.ServerConfig
import com.calvefen.desivdo.VpnUtil
import kotlinx.coroutines.delay

suspend fun refreshNodeListCoroutine(activity: NodeChooseActivity, nodeName: String) {
    // Only the first selected item is cleared, which keeps a single selection; an unknown name
    // leaves nothing selected.
    activity.nodeItems.firstOrNull { it.selected }?.selected = false
    activity.nodeItems.firstOrNull { it.name == nodeName }?.selected = true
    activity.nodeAdapter.notifyDataSetChanged()
    val selectedItem = activity.nodeItems.firstOrNull { it.name == nodeName }
    if (selectedItem != null) {
        activity.onNodeSelected(selectedItem.node)
        ServerConfig.currentNode = selectedItem.node
    }
    if (VpnUtil.isConnected()) {
        VpnUtil.setVpnEnabled(false)
    }
    delay(500)
    activity.intent.putExtra("adShowed", true)
    activity.setResult(Activity.RESULT_OK, activity.intent)
    activity.finish()
}
