/*
 * Wraps the synchronized lazy from LazyKt, so the initializer runs at most once to completion even
 * under concurrent first reads; isInitialized turns true only after that run succeeds.
 */
package com.calvefen.desivdo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A kotlin.Lazy: a value computed once, on first read, by the given
 * initializer (LazyKt.lazy, synchronized).
 */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
