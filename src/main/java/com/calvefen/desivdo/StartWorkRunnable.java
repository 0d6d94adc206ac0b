/*
 * Runnable that, when run, asks the WorkManager instance's Processor to start the work spec with
 * the given ID and runtime extras. All three fields are set in the constructor.
 */
package com.calvefen.desivdo;

import androidx.work.impl.WorkManagerImpl;

import androidx.work.WorkerParameters;

public final class StartWorkRunnable implements Runnable {
  public WorkManagerImpl mWorkManagerImpl;
  public WorkerParameters.RuntimeExtras mRuntimeExtras;
  public String mWorkSpecId;

  @Override
  public final void run() {
    this.mWorkManagerImpl.getProcessor().startWork(this.mWorkSpecId, this.mRuntimeExtras);
  }

  public StartWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId, WorkerParameters.RuntimeExtras runtimeExtras) {
    this.mWorkManagerImpl = workManagerImpl;
    this.mWorkSpecId = workSpecId;
    this.mRuntimeExtras = runtimeExtras;
  }
}
