/*
 * When the garbage collector finalizes this object, it releases the wrapped pending result's
 * result and then runs the superclass finalizer. When that happens is up to the collector.
 */
package com.calvefen.desivdo;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult pendingResult;

    public PendingResultReleaser(BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.releaseResult(this.pendingResult.result);
        super.finalize();
    }
}
