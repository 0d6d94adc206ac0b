package com.calvefen.desivdo;

/** Stand-in for a Facebook SDK internal event filter (shaped like EventDeactivationManager). */
public final class EventFilterManager {
    public static boolean enabled;

    private EventFilterManager() {
    }

    /** The SDK loads its filter rules from the app settings; there are none without the SDK. */
    public static void initialize() {
    }
}
