/*
 * A CoroutineScope that copies the context of a given scope; coroutineContext and context always
 * hold the same object.
 */
package com.calvefen.desivdo;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A kotlinx.coroutines CoroutineScope made by MainScope(); its context can also be read as a
 * field (coroutineContext, or context).
 */
public final class ScopeHolder implements CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final CoroutineContext context;

    public ScopeHolder(CoroutineScope scope) {
        // The context is read once and shared, so cancelling this scope's Job also cancels the
        // wrapped scope, since both use the same Job.
        this.coroutineContext = scope.getCoroutineContext();
        this.context = this.coroutineContext;
    }

    /** A new main-thread scope (CoroutineScopeKt.MainScope()). */
    public static ScopeHolder create() {
        // MainScope pairs a SupervisorJob with Dispatchers.Main, so one failing child does not
        // cancel its siblings.
        return new ScopeHolder(CoroutineScopeKt.MainScope());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
