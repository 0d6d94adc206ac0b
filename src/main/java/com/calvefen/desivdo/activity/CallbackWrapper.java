/*
 * Adapts a node-refresh callback to an action that returns Unit: invoking it runs the wrapped
 * callback and discards whatever that call returns.
 */
package com.calvefen.desivdo.activity;

import com.calvefen.desivdo.Action;
import com.calvefen.desivdo.BaseLambda;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class CallbackWrapper extends BaseLambda implements Action<Unit> {
    public final Action<Job> delegate;

    public CallbackWrapper(RefreshNodesCallback callback) {
        super(0);
        this.delegate = callback;
    }

    @Override
    public final Unit invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }
}
