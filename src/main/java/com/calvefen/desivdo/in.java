package com.calvefen.desivdo;

import kotlinx.coroutines.CoroutineScopeKt;

/** Scope helpers (kotlinx.coroutines.CoroutineScopeKt): b() = MainScope(). */
public final class in {
    private in() {
    }

    public static ContextScope b() {
        return new ContextScope(CoroutineScopeKt.MainScope().getCoroutineContext());
    }
}
