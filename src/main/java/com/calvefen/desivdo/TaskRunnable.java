package com.calvefen.desivdo;

/**
 * Runs one measurement task for its owner scheduler, then applies the fallback task if the
 * fallback flag is enabled.
 */
public final class TaskRunnable implements Runnable {
  public final TaskScheduler owner;
  public final MeasurementTask task;
  public final int index;
  public final long delayMillis;
  public final boolean force;
  public final MeasurementTask fallback;

  @Override
  public final void run() {
    // The steps run in a fixed order: prepare, then run the task with false for the fifth
    // argument, then load the flag store, and only then read the fallback flag.
    this.owner
            .prepare(this.task);
    TaskScheduler.runTask(owner, task, index, delayMillis, false, force);
    FlagStore.load();
    if (owner
            .service.config
            .isEnabled(null, Flags.FALLBACK_FLAG)) {
      TaskScheduler.applyFallback(owner, task, fallback);
    }

  }

  public TaskRunnable(TaskScheduler owner, MeasurementTask task, int index, long delayMillis, boolean force, MeasurementTask fallback) {
    this.owner = owner;
    this.task = task;
    this.index = index;
    this.delayMillis = delayMillis;
    this.force = force;
    this.fallback = fallback;
  }
}
