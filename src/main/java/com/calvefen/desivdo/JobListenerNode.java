/*
 * Holds its job in a public field set through setJob, plus a disposed flag; notifyCancelling is
 * the entry point that forwards to invoke.
 */
package com.calvefen.desivdo;

import kotlinx.coroutines.JobSupport;

/**
 * Stands in for kotlinx.coroutines.JobCancellingNode, a Kotlin-internal completion handler that
 * Java cannot subclass (its invoke(Throwable) clashes with Function1's). A node belongs to one job
 * (getJob()); the job calls invoke(cause) when it is cancelling, and a disposed node ignores it.
 */
public abstract class JobListenerNode {
    public JobSupport job;
    /**
     * Volatile, so a dispose on one thread is seen by notifyCancelling on another.
     */
    private volatile boolean disposed;

    public JobListenerNode() {
    }

    public final JobSupport getJob() {
        return job;
    }

    public final void setJob(JobSupport job) {
        this.job = job;
    }

    /** Called with the cancellation cause (may be null); the result is ignored. */
    public abstract Object invoke(Object cause);

    /** Called with the cause when the job is cancelled. */
    public abstract void onCancel(Throwable cause);

    /** Delivers the job's cancellation to this node unless it was disposed. */
    public final void notifyCancelling(Throwable cause) {
        // notifyCancelling calls invoke alone, never onCancel.
        if (!disposed) {
            invoke(cause);
        }
    }

    public void dispose() {
        // Nothing resets the flag, so once disposed a node stays silent.
        disposed = true;
    }
}
