package com.google.android.gms.common.api.internal;

/**
 * Stand-in for com.google.android.gms.common.api.internal.BasePendingResult (play-services-base is
 * not on the class path). Only the dead PendingResultReleaser uses it: the held result and the
 * static release of that result.
 */
public abstract class BasePendingResult<R> {
    public R result;

    /** The real SDK releases results that implement its Releasable; no such results exist here. */
    public static void releaseResult(Object result) {
    }
}
