/*
 * Cancels one unit of WorkManager work and everything downstream of it. Subclasses pick the target
 * in cancelWork, which run calls, and can pass an id to cancelById. cancelById walks the
 * dependency graph breadth-first in the database and marks each unfinished item CANCELLED. It then
 * stops the starting id in the processor and removes it from every scheduler.
 */
package com.calvefen.desivdo;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stands in for androidx.work.impl.utils.CancelWorkRunnable, whose runInternal() and cancel() are
 * package-private: running the task runs cancelWork(), and cancelById marks a work item and all
 * work that depends on it CANCELLED, stops it if it is running, and takes it off every scheduler.
 */
public abstract class CancelWorkTask implements Runnable {

    /** Picks the work to cancel and cancels it (see cancelById). */
    public abstract void cancelWork();

    @Override
    public void run() {
        cancelWork();
    }

    public void cancelById(WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase database = workManager.getWorkDatabase();
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        // Queue of ids still to visit, seeded with the target. Each handled id appends its
        // dependents, so work several links away is reached too.
        Deque<String> pending = new ArrayDeque<>();
        pending.add(workSpecId);
        while (!pending.isEmpty()) {
            String id = pending.remove();
            WorkInfo.State state = workSpecDao.getState(id);
            // Work that already ended as SUCCEEDED or FAILED keeps that state, but its dependents
            // are still visited. For example, with A→B→C and A succeeded, A stays SUCCEEDED while
            // B and C become CANCELLED.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, id);
            }
            pending.addAll(dependencyDao.getDependentWorkIds(id));
        }
        // Stopping and descheduling happen after the database pass and apply to the starting id
        // alone.
        workManager.getProcessor().stopAndCancelWork(workSpecId);
        for (Scheduler scheduler : workManager.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }
}
