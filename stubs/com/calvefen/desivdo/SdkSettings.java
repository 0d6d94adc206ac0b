package com.calvefen.desivdo;

/** Stand-in for com.facebook.FacebookSdk (Facebook SDK is not on the class path): no app id, no logging behaviours. */
public final class SdkSettings {
    private SdkSettings() {
    }

    public static String getApplicationId() {
        // Always null here; the SDK first checks that it was initialized, then returns its app id.
        return null;
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return false;
    }
}
