/*
 * An exceptional result that marks a cancelled continuation. It carries the given cause, or else a
 * default CancellationException whose message names the continuation.
 */
package com.calvefen.desivdo;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Marks cancelled continuation.
 */
public final class CancelledContinuation extends ExceptionalResult {
    /**
     * Atomic updater for the _resumed flag, which starts at 0. The field name in the string must
     * match the declared field.
     */
    public static final AtomicIntegerFieldUpdater c =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
    private volatile int _resumed = 0;

    public CancelledContinuation(
            Continuation<?> continuation,
            Throwable cancelCause,
            boolean handled
    ) {
        super(handled, cancelCause != null ? cancelCause :
                new CancellationException("Continuation " + continuation + " was cancelled normally"));
    }
}
