/*
 * A coroutine job built directly on AbstractCoroutine. It always registers with its parent's job,
 * and it reports failures that no one awaits to the context's CoroutineExceptionHandler.
 */
package com.calvefen.desivdo;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The coroutine behind launch, like kotlinx.coroutines.StandaloneCoroutine on the public
 * AbstractCoroutine. An uncaught failure goes to the context's CoroutineExceptionHandler.
 */
public class BaseCoroutine extends AbstractCoroutine<Unit> {
    public BaseCoroutine(CoroutineContext parentContext, boolean active) {
        // The true argument makes it register as a child of the parent Job, and active=false
        // creates it not yet started.
        super(parentContext, true, active);
    }

    /** Completes this coroutine with the given result state (for example ResultKt.createFailure(e)). */
    public final void completeExceptionally(Object failureState) {
        // resumeWith takes a Result value, so a failure built by createFailure finishes the job
        // exceptionally and any other object finishes it normally.
        resumeWith(failureState);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        // Returning true tells the job machinery the exception has been handled here.
        return true;
    }
}
