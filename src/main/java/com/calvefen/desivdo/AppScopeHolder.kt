/*
 * Lazily creates one holder of a background coroutine scope. Because of SupervisorJob, a failing
 * child cancels neither the scope nor its other children. Work runs on Dispatchers.Default unless
 * a child switches dispatcher.
 */
package com.calvefen.desivdo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** An app-wide coroutine scope that no screen owns (the connect coroutine, the periodic sync). */
class AppScopeHolder private constructor() {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        // Callers read instance.value, and the holder is built once, on first access, by lazy's
        // default synchronized mode.
        @JvmField
        val instance: Lazy<AppScopeHolder> = lazy { AppScopeHolder() }
    }
}
