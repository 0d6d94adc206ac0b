/*
 * A suspend function object that switches to the main dispatcher and calls connectVpn only while
 * the fragment is still added; the scope and the continuation argument are ignored.
 */
package com.calvefen.desivdo

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** After an accepted VPN or notification permission, continues the connection on the main thread. */
class ResultHandlerTask(
    private val result: ActivityResult,
    private val fragment: MainFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // isAdded is checked on the main thread just before the call, so a fragment detached
            // in the meantime is skipped.
            if (fragment.isAdded) fragment.connectVpn()
        }
    }
}
