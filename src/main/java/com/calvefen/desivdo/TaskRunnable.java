package com.calvefen.desivdo;

public final class TaskRunnable implements Runnable {
  public final TaskScheduler owner;
  public final vl1 task;
  public final int index;
  public final long delayMillis;
  public final boolean force;
  public final vl1 fallback;

  @Override
  public final void run() {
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

  public TaskRunnable(TaskScheduler owner, vl1 task, int index, long delayMillis, boolean force, vl1 fallback) {
    this.owner = owner;
    this.task = task;
    this.index = index;
    this.delayMillis = delayMillis;
    this.force = force;
    this.fallback = fallback;
  }
}
