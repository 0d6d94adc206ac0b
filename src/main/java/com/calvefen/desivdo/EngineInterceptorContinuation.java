/*
 * Continuation object for the suspending intercept call of Coil's EngineInterceptor. It holds the
 * fields that intercept keeps across a suspension, and when it is resumed it passes control back
 * into intercept with itself as the continuation.
 */
package com.calvefen.desivdo;

import coil.intercept.EngineInterceptor;
import coil.intercept.Interceptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 103, m = "intercept")
public final class EngineInterceptorContinuation extends ContinuationBase {
    public Interceptor.Chain request;
    public EngineInterceptor engine;
    public int label;
    public Object result;
    public final EngineInterceptor interceptor;

    /**
     * interceptor is the instance whose intercept is re-entered on resume; continuation is the
     * caller that is resumed when intercept completes.
     */
    public EngineInterceptorContinuation(EngineInterceptor interceptor, Continuation<? super EngineInterceptorContinuation> continuation) {
        super(continuation);
        this.interceptor = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entering so that intercept can read it when it carries on
        // from the saved label.
        this.result = obj;
        // the sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.interceptor.intercept(null, this);
    }
}
