package com.calvefen.desivdo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for two SDK internals under one name: a GMS measurement component (called by
 * ServerConnectTask) and Facebook's in-app-purchase auto-logging manager (called by
 * MultiModeHandler). Neither SDK is on the class path, so nothing runs.
 */
public final class EventProcessor {
    /** Facebook side: the auto-logging switch. */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    public final MeasurementEngine service;

    public EventProcessor(MeasurementEngine service) {
        this.service = service;
    }

    public static void start() {
    }

    public void prepare(EventData data) {
        MeasurementEngine.checkInitialized(data);
    }

    public void setTime(long time, boolean persist) {
    }

    public static void process(EventProcessor owner, EventData data, int retries, long timeout, boolean force, boolean useCache) {
        owner.service.getLogger().verbose.log("Not processed, measurement is not available", retries);
    }

    public static void complete(EventProcessor owner, EventData data, EventData callback) {
    }
}
