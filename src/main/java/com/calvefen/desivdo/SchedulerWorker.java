package com.calvefen.desivdo;

import android.os.Process;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

/**
 * Worker thread for TaskScheduler that drains a shared BlockingQueue of ScheduledTasks. It first
 * takes one of the scheduler's workerSlots permits, then runs tasks until the queue is still empty
 * after a wait of up to 30 seconds. It then releases the permit and clears its own reference in
 * the scheduler, with the final checks done under the scheduler's lock.
 */
public final class SchedulerWorker extends Thread {
    public boolean stopped = false;
    public final TaskScheduler scheduler;
    public final Object queueLock;
    public final BlockingQueue taskQueue;

    public SchedulerWorker(TaskScheduler scheduler, String str, BlockingQueue blockingQueue) {
        this.scheduler = scheduler;
        // blockingQueue must not be null. The thread name str is also used in the interrupt
        // warnings.
        Objects.requireNonNull(blockingQueue);
        this.queueLock = new Object();
        this.taskQueue = blockingQueue;
        setName(str);
    }

    @Override
    public final void run() {
        boolean z = false;
        // An interrupt while waiting for a permit is logged and the acquire is retried, so the
        // worker never runs tasks without holding a slot.
        while (!z) {
            try {
                this.scheduler.workerSlots.acquire();
                z = true;
            } catch (InterruptedException e) {
                this.scheduler.host.getLogger().warning.logWithValue(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        }
        try {
            // The starting priority is saved so that tasks which inherit priority run at it.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                ScheduledTask task = (ScheduledTask) this.taskQueue.poll();
                if (task != null) {
                    // background priority unless the task keeps the worker's own priority
                    Process.setThreadPriority(true != task.inheritsPriority ? Process.THREAD_PRIORITY_BACKGROUND : threadPriority);
                    task.run();
                } else {
                    synchronized (this.queueLock) {
                        // Rechecking under queueLock avoids sleeping when a task arrived between
                        // poll and taking the lock. The wait ends after 30000 ms or on notify.
                        if (this.taskQueue.peek() == null) {
                            try {
                                this.queueLock.wait(30000);
                            } catch (InterruptedException e2) {
                                this.scheduler.host.getLogger().warning.logWithValue(e2, String.valueOf(getName()).concat(" was interrupted"));
                            }
                        }
                    }
                    synchronized (this.scheduler.lock) {
                        // This last empty check holds the scheduler lock, the same lock that
                        // shutdown takes, before the worker gives up.
                        if (this.taskQueue.peek() == null) {
                            shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Runs even when a task throws. After a normal shutdown this second call does nothing,
            // because stopped is already set.
            shutdown();
        }
    }

    /**
     * The stopped flag makes the permit release and the clearing of the scheduler field happen
     * only once. notifyAll wakes any threads waiting on the scheduler lock.
     */
    public final void shutdown() {
        synchronized (this.scheduler.lock) {
            if (!this.stopped) {
                this.scheduler.workerSlots.release();
                this.scheduler.lock.notifyAll();
                TaskScheduler scheduler = this.scheduler;
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    scheduler.host.getLogger().error.log("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }
}
