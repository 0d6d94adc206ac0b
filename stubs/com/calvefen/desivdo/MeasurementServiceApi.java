package com.calvefen.desivdo;

import android.os.RemoteException;

/** Stand-in for the GMS measurement service binder interface; used by the dead ConsentTask. */
public interface MeasurementServiceApi {
    String getAppInstanceId(AppInfo appInfo) throws RemoteException;
}
