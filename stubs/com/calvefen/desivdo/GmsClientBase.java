package com.calvefen.desivdo;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for com.google.android.gms.common.internal.BaseGmsClient (play-services-base is not on the class path). */
public final class GmsClientBase {
    private GmsClientBase() {
    }

    /** Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks. */
    public interface ProgressCallbacks {
        void onConnectionFailed(ConnectionResult connectionResult);
    }
}
