package com.calvefen.desivdo;

import androidx.work.WorkerParameters;

public final class StartWorkRunnable implements Runnable {
  public WorkController mWorkManagerImpl;
  public WorkerParameters.RuntimeExtras mRuntimeExtras;
  public String mWorkSpecId;

  @Override
  public final void run() {
    this.mWorkManagerImpl.processor.startWork(this.mWorkSpecId, this.mRuntimeExtras);
  }

  public StartWorkRunnable(WorkController workManagerImpl, String workSpecId, WorkerParameters.RuntimeExtras runtimeExtras) {
    this.mWorkManagerImpl = workManagerImpl;
    this.mWorkSpecId = workSpecId;
    this.mRuntimeExtras = runtimeExtras;
  }
}
