/*
 * Reorders the constructor arguments to (handled, cause), while CompletedExceptionally takes
 * (cause, handled). The types differ, so swapping them would not compile.
 */
package com.calvefen.desivdo;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * The final state of a coroutine that failed with {@code cause}
 * (kotlinx.coroutines.CompletedExceptionally). Its constructor takes the handled flag first.
 */
public class ExceptionalResult extends CompletedExceptionally {
    public ExceptionalResult(boolean handled, Throwable cause) {
        super(cause, handled);
    }
}
