/*
 * Coroutine whose body does not run on construction: the constructor only builds a continuation
 * for the block, with this coroutine as receiver and completion. onStart later resumes that
 * continuation through its interceptor with Unit.
 */
package com.calvefen.desivdo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutine extends BaseCoroutine {
	
	public final Continuation<Unit> deferred;
	
	@Override
	public final void onStart() {
		Continuation<Unit> continuation = deferred;
		try {
			Coroutines.resumeCancellable(Coroutines.intercepted(continuation), Unit.INSTANCE, null);
		} catch (Throwable e) {
			// On failure the coroutine is first completed with the failure state so waiters see
			// it, then the error is rethrown to the starter.
			completeExceptionally(Coroutines.toFailureState(e));
			throw e;
		}
	}
	
	public LaunchCoroutine(CoroutineContext parentContext,
			Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
		super(parentContext, false);
		deferred = Coroutines.createCoroutine(this, this, block);
	}
	
}
