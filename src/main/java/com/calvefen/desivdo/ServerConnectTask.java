/*
 * Runnable that carries out a stored call sequence on an EventProcessor when run. It prepares the
 * processor with the request and sets its time to startTime, not the current time. It then
 * processes the request with the stored retry count, timeout and cache flag and calls
 * FeatureGate.check. Last, it completes the request with the callback data, but only when the
 * completion flag is enabled in the processor's settings.
 */
package com.calvefen.desivdo;

public final class ServerConnectTask implements Runnable {
    public final long startTime;
    public final EventProcessor owner;
    public final int retryCount;
    public final long timeout;
    public final boolean useCache;
    public final EventData request;
    public final EventData callback;

    public ServerConnectTask(EventProcessor processor, EventData eventData, long j, int i, long j2, boolean z, EventData eventData2) {
        this.owner = processor;
        this.request = eventData;
        this.startTime = j;
        this.retryCount = i;
        this.timeout = j2;
        this.useCache = z;
        this.callback = eventData2;
    }

    @Override
    public final void run() {
        this.owner.prepare(this.request);
        long j = this.startTime;
        this.owner.setTime(j, false);
        // The fifth argument to process is always true from this task; the remaining values are
        // the ones captured at construction.
        EventProcessor.process(this.owner, this.request, this.retryCount, this.timeout, true, this.useCache);
        FeatureGate.check();
        // The flag is looked up with a null first argument, and only this check decides whether
        // complete runs.
        if (this.owner.service.settings.isEnabled(null, FeatureFlags.COMPLETION_FLAG)) {
            EventProcessor.complete(this.owner, this.request, this.callback);
        }
    }
}
