package com.calvefen.desivdo;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * The decompiled code's name for kotlinx.coroutines.CompletedExceptionally (a Kotlin-internal
 * class): the final state of a coroutine that failed with {@code cause}. Its constructor takes the
 * handled flag first, as the callers pass it.
 */
public class ExceptionalResult extends CompletedExceptionally {
    public ExceptionalResult(boolean handled, Throwable cause) {
        super(cause, handled);
    }
}
