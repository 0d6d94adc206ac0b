package com.calvefen.desivdo;

public final class LaunchCoroutine extends BaseCoroutine {
	
	public final Resumable<UnitValue> deferred;
	
	@Override
	public final void onStart() {
		// Starts the block by resuming its continuation with the unit value.
		Resumable<UnitValue> continuation = deferred;
		try {
			Coroutines.resumeCancellable(Coroutines.intercepted(continuation), UnitValue.INSTANCE, null);
		} catch (Throwable e) {
			// The coroutine is completed with the failure first, then the throwable is rethrown so
			// the caller sees it too.
			completeExceptionally(Coroutines.toFailureState(e));
			throw e;
		}
	}
	
	public LaunchCoroutine(CoroutineEnv parentContext,
			BinaryFunction<? super CoroutineHost, ? super Resumable<? super UnitValue>, ? extends Object> block) {
		super(parentContext, false);
		// This coroutine is both the receiver and the completion of the block.
		deferred = Coroutines.createCoroutine(this, this, block);
	}
	
}
