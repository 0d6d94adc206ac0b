package com.calvefen.desivdo;

import java.util.concurrent.Semaphore;

/**
 * Stand-in for the GMS measurement scheduler (zzge in the SDK) that the dead copies SchedulerWorker
 * and TaskRunnable belong to. The measurement SDK is not on the class path, so runTask and
 * applyFallback have nothing to run.
 */
public final class TaskScheduler {
    public final Semaphore workerSlots = new Semaphore(2);
    public final Object lock = new Object();
    public SchedulerWorker workerThread;
    public SchedulerWorker networkThread;
    public final MeasurementEngine host;
    public final MeasurementEngine service;

    public TaskScheduler(MeasurementEngine host) {
        this.host = host;
        this.service = host;
    }

    public void prepare(MeasurementTask task) {
        MeasurementEngine.checkInitialized(task);
    }

    public static void runTask(TaskScheduler owner, MeasurementTask task, int index, long delayMillis, boolean persist, boolean force) {
        owner.host.getLogger().verbose.log("Task not run, measurement is not available", index);
    }

    public static void applyFallback(TaskScheduler owner, MeasurementTask task, MeasurementTask fallback) {
    }
}
