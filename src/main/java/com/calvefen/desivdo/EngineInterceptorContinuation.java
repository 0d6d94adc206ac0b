package com.calvefen.desivdo;

/**
 * Saved state of a suspended intercept call; invokeSuspend stores the resumed value and calls
 * intercept again with this object as its continuation.
 */
@CoroutineDebugInfo(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 103, m = "intercept")
public final class EngineInterceptorContinuation extends ContinuationBase {
    public ImageInterceptor.Chain request;
    public ImageEngineInterceptor engine;
    public int label;
    public Object result;
    public final ImageEngineInterceptor interceptor;

    public EngineInterceptorContinuation(ImageEngineInterceptor interceptor, CoroutineContinuation<? super EngineInterceptorContinuation> continuation) {
        super(continuation);
        this.interceptor = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.interceptor.intercept(null, this);
    }
}
