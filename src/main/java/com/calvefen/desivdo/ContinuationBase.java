/*
 * Narrows the caller's continuation to Continuation<Object> for ContinuationImpl's constructor.
 * The cast is unchecked, and because generics are erased it never fails at run time.
 */
package com.calvefen.desivdo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the state-machine continuations Kotlin generates for suspend functions
 * (kotlin.coroutines.jvm.internal.ContinuationImpl); it takes the caller's continuation as its
 * completion.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
