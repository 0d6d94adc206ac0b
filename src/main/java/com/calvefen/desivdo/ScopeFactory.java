package com.calvefen.desivdo;

/** The decompiled code's name for kotlinx.coroutines.CoroutineScopeKt's MainScope(). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ScopeHolder createMainScope() {
        return ScopeHolder.create();
    }

    public static ScopeHolder create() {
        return ScopeHolder.create();
    }
}
