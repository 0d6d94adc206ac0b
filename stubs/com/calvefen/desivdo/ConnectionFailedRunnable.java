package com.calvefen.desivdo;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for the GoogleApiManager Runnable that hands a connection failure to the sign-in helper. */
public final class ConnectionFailedRunnable implements Runnable {
    public final GoogleApiSignInHelper helper;
    public final ConnectionResult result;

    public ConnectionFailedRunnable(GoogleApiSignInHelper helper, ConnectionResult result) {
        this.helper = helper;
        this.result = result;
    }

    @Override
    public void run() {
        helper.onSignInFailed(result);
    }
}
