package com.calvefen.desivdo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.google.common.util.concurrent.ListenableFuture

// Exposes getTopicsAsync returning a future instead of a suspend call.
abstract class TopicsManagerFuturesBase {
    /** An implementation that forwards calls to the wrapped topics manager.  */
    class TopicsApiImpl(
        topicsManager: TopicsManager
    ) : TopicsManagerFuturesBase() {
        val mTopicsManager: ComponentFactory = topicsManager

        fun getTopicsAsync(request: TopicsRequest): ListenableFuture<TopicsResponse> {
            return SdkUtils.toFuture(
                CoroutineScope(Dispatchers.Main).async {
                    mTopicsManager.createInstance(request) as TopicsResponse
                }
            )
        }
    }
}
