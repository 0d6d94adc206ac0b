/*
 * Cancels each unfinished WorkManager job tagged "offline_ping_sender_work" inside one database
 * transaction. It then asks the configured schedulers to reschedule from the updated database.
 */
package com.calvefen.desivdo;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkManagerImpl;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class OfflinePingWorkCanceller extends CancelWorkTask {
    public final String tag;
    public final WorkManagerImpl workManagerImpl;

    @Override
    public final void cancelWork() {
        WorkDatabase database = this.workManagerImpl.getWorkDatabase();
        // If cancelById throws, setTransactionSuccessful is skipped and endTransaction rolls every
        // cancellation back together.
        database.beginTransaction();
        try {
            for (String workSpecId : database.workSpecDao().getUnfinishedWorkWithTag(this.tag)) {
                cancelById(this.workManagerImpl, workSpecId);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        WorkManagerImpl workManager = this.workManagerImpl;
        // This runs after the transaction ends, so the schedulers read the committed
        // cancellations.
        Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
    }

    public OfflinePingWorkCanceller(WorkManagerImpl workManager) {
        this.workManagerImpl = workManager;
        this.tag = "offline_ping_sender_work";
    }
}
