package com.calvefen.desivdo;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class OfflinePingWorkCanceller extends CancelWorkTask {
    public final String tag;
    public final WorkManagerContext workManagerImpl;

    @Override
    public final void cancelWork() {
        WorkDatabase database = this.workManagerImpl.database;
        // Every id under the tag is cancelled in one transaction, so the cancellations are
        // committed together or not at all.
        database.beginTransaction();
        try {
            for (String workSpecId : (ArrayList<String>) ((WorkIdLookupImpl) database.n()).getIdsForTag(this.tag)) {
                cancelById(this.workManagerImpl, workSpecId);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Scheduling runs only after the transaction has ended, so schedulers see the committed
        // cancellations.
        WorkManagerContext workManager = this.workManagerImpl;
        WorkScheduling.schedule(workManager.configuration, workManager.database, workManager.schedulers);
    }

    public OfflinePingWorkCanceller(WorkManagerContext workManager) {
        this.workManagerImpl = workManager;
        this.tag = "offline_ping_sender_work";
    }
}
