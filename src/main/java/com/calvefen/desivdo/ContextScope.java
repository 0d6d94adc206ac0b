package com.calvefen.desivdo;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The decompiled code's name for kotlinx.coroutines.internal.ContextScope: a CoroutineScope over a
 * context, which the decompiled callers read as the field a.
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
