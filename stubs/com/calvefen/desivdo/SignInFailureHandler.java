package com.calvefen.desivdo;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for the GoogleApiManager internal interface that reports sign-in failures. */
public interface SignInFailureHandler {
    void onSignInFailed(ConnectionResult connectionResult);
}
