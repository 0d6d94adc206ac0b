package com.calvefen.desivdo;

import androidx.work.impl.WorkDatabase;

/**
 * Only keeps the work database and task executor. The tag carries the shared logger prefix.
 */
public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final WorkTaskExecutor workSpecProgress;

    public WorkProgressUpdater(WorkDatabase workDatabase, WorkTaskExecutor workSpecProgress) {
        this.workDatabase = workDatabase;
        this.workSpecProgress = workSpecProgress;
    }
}
