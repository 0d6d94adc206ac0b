package com.calvefen.desivdo

import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray

/**
 * Stand-in for two SDK helpers under one name: Facebook's
 * com.facebook.internal.instrument.InstrumentUtility (report dir, report upload) and androidx
 * privacysandbox's CoroutineAdapterKt.asListenableFuture. Neither library is on the class path.
 * Called by MultiModeHandler and TopicsManagerFuturesBase.
 */
object SdkUtils {
    /** Without the Facebook SDK there is no instrument report directory. */
    fun getReportDir(): File? = null

    /** Without the Facebook SDK there is no Graph API to send reports to. */
    @Suppress("UNUSED_PARAMETER")
    fun sendReports(type: String, reports: JSONArray, callback: ApiRequest.Callback) {
    }

    /** Wraps a Deferred as a ListenableFuture, like asListenableFuture. */
    fun <T> toFuture(deferred: Deferred<T>): ListenableFuture<T> = object : ListenableFuture<T> {
        override fun addListener(listener: Runnable, executor: Executor) {
            deferred.invokeOnCompletion { executor.execute(listener) }
        }

        override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
            deferred.cancel()
            return deferred.isCancelled
        }

        override fun isCancelled(): Boolean = deferred.isCancelled

        override fun isDone(): Boolean = deferred.isCompleted

        // A failed deferred rethrows its own exception here, and a timed get ends in
        // TimeoutCancellationException, where a Future wraps failures in ExecutionException and
        // times out with TimeoutException.
        override fun get(): T = runBlocking { deferred.await() }

        override fun get(timeout: Long, unit: TimeUnit): T =
            runBlocking { withTimeout(unit.toMillis(timeout)) { deferred.await() } }
    }
}
