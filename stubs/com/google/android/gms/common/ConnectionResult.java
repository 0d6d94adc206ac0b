package com.google.android.gms.common;

/**
 * Stand-in for com.google.android.gms.common.ConnectionResult (play-services-basement is not on the
 * class path). Only the dead GoogleApiSignInHelper uses it, as a value it passes on and prints.
 */
public final class ConnectionResult {
    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        // Shows the number, where the SDK shows the code's name.
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
