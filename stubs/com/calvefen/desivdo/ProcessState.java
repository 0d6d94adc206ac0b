package com.calvefen.desivdo;

/** Stand-in for Facebook's Utility.isDataProcessingRestricted(): no restriction is configured. */
public final class ProcessState {
    private ProcessState() {
    }

    public static boolean isRestricted() {
        // Always false here; the SDK's answer depends on the data processing options the app has
        // set on it.
        return false;
    }
}
