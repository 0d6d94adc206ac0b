package com.calvefen.desivdo;

/** Stand-in for FacebookSdk.getAutoLogAppEventsEnabled(): without the SDK nothing is auto-logged. */
public final class ReportingState {
    private ReportingState() {
    }

    public static boolean isEnabled() {
        // Always false here; the SDK reads this from the app's settings, where it defaults to
        // true.
        return false;
    }
}
