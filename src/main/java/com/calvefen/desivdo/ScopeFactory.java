/*
 * Both methods return a new ScopeHolder over a fresh MainScope, so createMainScope and create do
 * the same thing.
 */
package com.calvefen.desivdo;

/** Makes main-thread scopes (kotlinx.coroutines.CoroutineScopeKt's MainScope()). */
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
