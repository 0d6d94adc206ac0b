package com.calvefen.desivdo;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A CoroutineScope over a context, like kotlinx.coroutines.internal.ContextScope; the context is
 * also the field a.
 */
public final class ContextScope implements CoroutineScope {
    public final CoroutineContext a;

    public ContextScope(CoroutineContext context) {
        this.a = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a;
    }
}
