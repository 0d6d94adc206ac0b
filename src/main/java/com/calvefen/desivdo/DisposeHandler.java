/*
 * A job listener node that passes a job's cancellation to a stored continuation. It answers
 * child-cancellation queries from that same job.
 */
package com.calvefen.desivdo;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class DisposeHandler extends JobListenerNode implements CancelHandle {
    public final ObserverCallback continuation;

    public DisposeHandler(BaseJob cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke(Object p1) {
        onCancel((Throwable) p1);
        return Unit.INSTANCE;
    }

    /**
     * The given cause is not used; the continuation receives the job itself through
     * parentCancelled.
     */
    @Override
    public final void onCancel(Throwable th) {
        this.continuation.parentCancelled(getJob());
    }

    @Override
    public final boolean isCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final Job getParent() {
        return getJob();
    }
}
