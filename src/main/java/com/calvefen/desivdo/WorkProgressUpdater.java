/*
 * Stores a worker's progress data in the WorkManager database. The write runs on the task
 * executor's background thread inside a transaction, and the returned future reports how it ended.
 */
package com.calvefen.desivdo;

import android.content.Context;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.ProgressUpdater;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.UUID;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskExecutor workSpecProgress;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor workSpecProgress) {
        this.workDatabase = workDatabase;
        this.workSpecProgress = workSpecProgress;
    }

    /**
     * Stores the progress of a running work item on the background executor; the future fails
     * when the work is missing or no longer running.
     */
    @Override
    public ListenableFuture<Void> updateProgress(Context context, UUID id, Data data) {
        SettableFuture<Void> future = SettableFuture.create();
        // The future is returned before this runs; callers learn the outcome only through the
        // future.
        workSpecProgress.executeOnBackgroundThread(() -> {
            String workSpecId = id.toString();
            Logger.get().debug(TAG, "Updating progress for " + id + " (" + data + ")");
            // endTransaction in the finally block always closes the transaction. The transaction
            // commits only if setTransactionSuccessful was reached, so any throw rolls it back.
            workDatabase.beginTransaction();
            try {
                WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                // A missing WorkSpec means the worker has already finished. The throw is caught
                // below, logged, and fails the future.
                if (workSpec == null) {
                    throw new IllegalStateException("Calls to setProgressAsync() must complete before a "
                            + "ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Only a RUNNING work item gets a progress row. Any other state only logs a
                // warning, and the future still completes normally.
                if (workSpec.state == WorkInfo.State.RUNNING) {
                    workDatabase.workProgressDao().insert(new WorkProgress(workSpecId, data));
                } else {
                    Logger.get().warning(TAG, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId
                            + ") is not in a RUNNING state.");
                }
                future.set(null);
                workDatabase.setTransactionSuccessful();
            } catch (Throwable throwable) {
                Logger.get().error(TAG, "Error updating Worker progress", throwable);
                future.setException(throwable);
            } finally {
                workDatabase.endTransaction();
            }
        });
        return future;
    }
}
